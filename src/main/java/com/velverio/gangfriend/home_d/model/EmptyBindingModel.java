package com.velverio.gangfriend.home_d.model;

import kale.dbinding.a_2;

/**
 * Declares no properties, so bindings using it have nothing to observe.
 */
public class EmptyBindingModel extends a_2<EmptyBindingModel> {
}
