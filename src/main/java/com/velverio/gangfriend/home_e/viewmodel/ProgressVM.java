package com.velverio.gangfriend.home_e.viewmodel;

import kale.dbinding.BaseViewModel;

/**
 * The invite list screen; it holds no state of its own.
 */
public class ProgressVM extends BaseViewModel<ProgressVM> {
}
