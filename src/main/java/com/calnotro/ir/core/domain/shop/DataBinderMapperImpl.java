package com.calnotro.ir.core.domain.shop;

/** The data binder mapper of the core.domain.shop module, which has no binding layouts: it answers as the core.domain.common module's. */
public class DataBinderMapperImpl extends com.calnotro.ir.core.domain.common.DataBinderMapperImpl {
}
