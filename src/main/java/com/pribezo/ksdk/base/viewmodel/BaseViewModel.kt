package com.pribezo.ksdk.base.viewmodel

import android.databinding.BaseObservable

/** Base of the view models: observable, so layouts follow notifyChange and notifyPropertyChanged. */
open class BaseViewModel : BaseObservable()
