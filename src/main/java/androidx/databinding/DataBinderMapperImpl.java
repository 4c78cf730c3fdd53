package androidx.databinding;

/** Generated per app by the data binding processor: the app's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calnotro.ir.DataBinderMapperImpl());
  }
}
