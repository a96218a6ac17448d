/*
 * Empty view model; NewFriendP needs it only as the type its base presenter takes.
 */
package com.velverio.gangfriend.home_d.vm;

import kale.dbinding.BaseViewModel;

public class NewFriendVM extends BaseViewModel<NewFriendVM> {
}
