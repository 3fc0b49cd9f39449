/*
 * Tests the two suspend helpers over preferences, driving each through runBlocking with a
 * transform lambda and inspecting the resulting map and the frozen flag b.q.
 */
package datastore.preferences.edit;

import static org.junit.Assert.*;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class PreferencesEditTest {
    /**
     * Starts frozen, with the second argument true; its map must still be {a=1, b=2} after the
     * copy test.
     */
    private final MutablePreferences original = new MutablePreferences(new HashMap<>(Map.of("a", 1, "b", 2)), true);

    @Test
    public void copyRunsTransformOnAnUnfrozenCopy() throws Exception {
        // copyPreferencesSuspend is expected to run the transform on a new MutablePreferences
        // holding the same entries, leave the original map untouched, and return the copy
        // unfrozen.
        MutablePreferences copy = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                CopyPreferencesSuspendKt.copyPreferencesSuspend(original, (preferences, inner) -> {
                    preferences.asMap().put("c", 3);
                    return Unit.INSTANCE;
                }, cont));
        assertEquals(Map.of("a", 1, "b", 2, "c", 3), copy.asMap());
        assertEquals(Map.of("a", 1, "b", 2), original.asMap());
        assertFalse(copy.b.q.get());
    }

    @Test
    public void editFreezesTheTransformsResult() throws Exception {
        MutablePreferences edited = new MutablePreferences(new HashMap<>(Map.of("a", 5, "d", 4)), false);
        // editPreferencesSuspend returns the transform's own result as is and freezes it.
        Preferences result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                EditPreferencesSuspendKt.editPreferencesSuspend(original, (preferences, inner) -> edited, cont));
        assertSame(edited, result);
        assertTrue(edited.b.q.get());
        Preferences plain = new Preferences() {
            @Override
            public Map<Object, Object> asMap() {
                return Map.of();
            }
        };
        // A transform result that is not a MutablePreferences fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> EditPreferencesSuspendKt.editPreferencesSuspend(original, (preferences, inner) -> plain, cont)));
    }
}
