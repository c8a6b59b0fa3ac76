/*
 * Runs twelve procedures by name against a map lacking keys and against a map whose keys are all
 * null. Each procedure class is found by reflection and its static executeProcedure(Map) is
 * invoked. The mod's log is captured around each call and compared line for line.
 */
package net.mcreator.fme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** A procedure called without a dependency warns and returns; one whose dependency is present but null returns silently. */
class DependencyCheckTest extends ModTest {
	static final List<String> PROCEDURES = Arrays.asList("ME1EnOnEntityTickUpdate", "ME1IllagelOnEntityTickUpdate", "ME1NeEntityFalls",
			"ME1NeOnEntityTickUpdate", "ME1NeOnInitialEntitySpawn", "ME1OnEntityTickUpdate", "ME2EnOnEntityTickUpdate", "ME2IllagelEntityFalls",
			"ME2IllagelOnEntityTickUpdate", "ME3EnOnEntityTickUpdate", "MZPservantOnInitialEntitySpawn", "Me2OnEntityTickUpdate");

	private static void execute(String procedure, Map<String, Object> dependencies) {
		try {
			// The class name is built as net.mcreator.fme.procedures.<name>Procedure. A wrong
			// name, or a procedure that throws (wrapped by invoke as a
			// ReflectiveOperationException), becomes an AssertionError carrying the procedure's
			// name.
			Method method = Class.forName("net.mcreator.fme.procedures." + procedure + "Procedure").getMethod("executeProcedure", Map.class);
			method.invoke(null, dependencies);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(procedure, e);
		}
	}

	@Test
	void aMissingDependencyIsLoggedAndTheProcedureReturns() {
		for (String procedure : PROCEDURES) {
			// Every listed procedure checks world first except ME1NeOnInitialEntitySpawn, which
			// checks entity first; the procedure returns at that first check, so an empty map logs
			// exactly one warning.
			String first = procedure.equals("ME1NeOnInitialEntitySpawn") ? "entity" : "world";
			List<String> lines = logged(() -> execute(procedure, new HashMap<>()));
			assertEquals(Arrays.asList("WARN Failed to load dependency " + first + " for procedure " + procedure + "!"), lines, procedure);
		}
		// With world supplied, ME2EnOnEntityTickUpdate gets past its first check and warns about
		// entity next, showing that the checks run in order.
		Map<String, Object> worldOnly = new HashMap<>();
		worldOnly.put("world", world);
		assertEquals(Arrays.asList("WARN Failed to load dependency entity for procedure ME2EnOnEntityTickUpdate!"),
				logged(() -> execute("ME2EnOnEntityTickUpdate", worldOnly)));
	}

	@Test
	void aDependencyPresentButNullReturnsSilently() {
		for (String procedure : PROCEDURES) {
			Map<String, Object> nulls = new HashMap<>();
			for (String key : new String[] { "world", "entity", "x", "y", "z" })
				nulls.put(key, null);
			assertTrue(logged(() -> execute(procedure, nulls)).isEmpty(), procedure);
		}
		// Size 1 means the world still holds only the player added before the test, and no sounds
		// were played, so no procedure acted on the null values.
		assertTrue(world.getEntities().size() == 1 && world.getPlayedSounds().isEmpty());
	}
}
