package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's layouts, then (through collectDependencies) the
 * base adapters' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obdanex.jwork.DataBinderMapperImpl());
  }
}
