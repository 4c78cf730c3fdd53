package androidx.databinding;

/** Generated per app by the data binding processor: the app's mapper, which collects the mappers of its packages. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calnotro.ir.DataBinderMapperImpl());
  }
}
