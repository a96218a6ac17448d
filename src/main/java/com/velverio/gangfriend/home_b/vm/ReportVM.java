/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.velverio.gangfriend.home_b.vm;

import kale.dbinding.BaseViewModel;

public class ReportVM extends BaseViewModel<ReportVM> {
}
