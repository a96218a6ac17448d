/*
 * Declares no state or members beyond those BaseViewModel provides.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import kale.dbinding.BaseViewModel;

public class EmptyViewModel extends BaseViewModel<EmptyViewModel> {

}
