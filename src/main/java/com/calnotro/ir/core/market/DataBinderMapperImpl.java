package com.calnotro.ir.core.market;

/** The data binder mapper of the market module, which has no binding layouts either: it answers as the common module's. */
public class DataBinderMapperImpl extends com.calnotro.ir.common.DataBinderMapperImpl {
}
