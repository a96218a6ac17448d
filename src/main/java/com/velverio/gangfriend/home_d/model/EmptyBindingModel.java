/*
 * Declares no members; all behaviour comes from BaseViewModel.
 */
package com.velverio.gangfriend.home_d.model;

import kale.dbinding.BaseViewModel;

public class EmptyBindingModel extends BaseViewModel<EmptyBindingModel> {
}
