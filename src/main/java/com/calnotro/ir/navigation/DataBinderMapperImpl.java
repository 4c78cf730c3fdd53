package com.calnotro.ir.navigation;

/** The data binder mapper of the navigation module, which has no binding layouts either: it answers as the common module's. */
public class DataBinderMapperImpl extends com.calnotro.ir.common.DataBinderMapperImpl {
}
