package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. It holds the app's mapper, which brings in the mappers
 * of the libraries the app depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // MergedDataBinderMapper also adds each added mapper's collectDependencies, so library mappers
    // need no entry here.
    addMapper(new net.dorvenor.yourbaytst.DataBinderMapperImpl());
  }
}
