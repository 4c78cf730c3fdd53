package com.calnotro.ir.workerjobs;

/** The data binder mapper of the workerjobs module, which has no binding layouts either: it answers as the common module's. */
public class DataBinderMapperImpl extends com.calnotro.ir.common.DataBinderMapperImpl {
}
