/*
 * Declares the calls that the shared preferences channels forward; SharedPreferencesApiHandler
 * maps codes 0 through 7 to these methods in declaration order and sends any other code to getAll.
 */
package a8;

import java.util.List;
import java.util.Map;

/** The shared preferences' methods; the plug-in hands it in. */
public interface SharedPreferencesApi {
    Boolean remove(String key);

    Boolean setBool(String key, Boolean value);

    Boolean setString(String key, String value);

    Boolean setInt(String key, Long value);

    Boolean setDouble(String key, Double value);

    Boolean setEncodedStringList(String key, String value);

    Boolean setDeprecatedStringList(String key, List<String> value);

    Boolean clear();

    Map<String, Object> getAll();
}
