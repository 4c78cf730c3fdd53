package com.calnotro.ir.model;

/** The data binder mapper of the model module, which has no binding layouts either: it answers as the common module's. */
public class DataBinderMapperImpl extends com.calnotro.ir.common.DataBinderMapperImpl {
}
