// Stand-in for kale DBinding (kale.dbinding.BaseViewModel): the observable base of the app's
// view models; property changes go through BaseObservable.notifyPropertyChanged.
package kale.dbinding;

import android.databinding.BaseObservable;

public abstract class BaseViewModel<T extends BaseViewModel> extends BaseObservable {
}
