/*
 * Runs one shared preferences call: the code fixed at construction picks the api method, and the
 * decoded message list supplies its arguments by position.
 */
package a8;

import n.PigeonApiHandler;

import java.util.List;

/** One shared preferences channel: the code picks the api method, the message is its arguments. */
public class SharedPreferencesApiHandler extends PigeonApiHandler<SharedPreferencesApi> {
    public SharedPreferencesApiHandler(SharedPreferencesApi api, int code) {
        super(api, code);
    }

    @Override
    protected Object call(List<Object> args) {
        // Each case casts the arguments to the method's types, so a list that is too short or of
        // the wrong types throws IndexOutOfBoundsException or ClassCastException. For example,
        // code 3 with ["count", 5L] calls setInt("count", 5).
        switch (code) {
            case 0: return api.remove((String) args.get(0));
            case 1: return api.setBool((String) args.get(0), (Boolean) args.get(1));
            case 2: return api.setString((String) args.get(0), (String) args.get(1));
            case 3: return api.setInt((String) args.get(0), (Long) args.get(1));
            case 4: return api.setDouble((String) args.get(0), (Double) args.get(1));
            case 5: return api.setEncodedStringList((String) args.get(0), (String) args.get(1));
            case 6: return api.setDeprecatedStringList((String) args.get(0), (List<String>) args.get(1));
            case 7: return api.clear();
            // Every code outside 0 to 7, negative ones included, falls through to getAll.
            default: return api.getAll();
        }
    }
}
