package com.velverio.gangfriend.home_e.viewmodel;

import kale.dbinding.a_2;

/**
 * Declares no fields or methods of its own; all behaviour is inherited.
 */
public class EmptyViewModel extends a_2<EmptyViewModel> {

}
