package com.velverio.gangfriend.mylibrary.base;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the observable beans. Serializable, so the beans can travel as Intent extras.
 */
public class BaseMyObservable extends BaseObservable implements Serializable {
}
