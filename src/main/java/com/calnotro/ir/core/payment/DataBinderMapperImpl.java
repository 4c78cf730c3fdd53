package com.calnotro.ir.core.payment;

/** The data binder mapper of the core.payment module, which has no binding layouts: it answers as the core.domain.common module's. */
public class DataBinderMapperImpl extends com.calnotro.ir.core.domain.common.DataBinderMapperImpl {
}
