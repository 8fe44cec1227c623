package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it hands each layout to the app's mapper and the mappers
 * that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velmevik.munaykywasi.DataBinderMapperImpl());
  }
}
