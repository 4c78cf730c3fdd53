package androidx.databinding;

/** Generated per app by the data binding processor: the mappers of the app's layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calnotro.ir.splash.DataBinderMapperImpl());
  }
}
