/*
 * Empty binding model for the report screen; it has no state of its own.
 */
package com.velverio.gangfriend.home_b.model;

import kale.dbinding.BaseViewModel;

public class ReportModel extends BaseViewModel<ReportModel> {
}
