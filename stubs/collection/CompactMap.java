// Stands in for androidx.collection.SimpleArrayMap under the name the motion code uses.
package collection;

import androidx.collection.SimpleArrayMap;

public class CompactMap extends SimpleArrayMap<String, Object> {
}
