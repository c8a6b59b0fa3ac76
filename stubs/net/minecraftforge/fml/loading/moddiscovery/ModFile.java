// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a mod file (a folder): reads META-INF/mods.toml and scans its classes' annotations.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Reads mods.toml and scans the classes eagerly in the constructor, wrapping I/O errors in
 * UncheckedIOException, whereas Forge parses and scans a mod file in separate, later loading
 * steps.
 */
public class ModFile {
	private final List<String> modIds = new ArrayList<>();
	private final ModFileScanData scanResult = new ModFileScanData();
	private final ModFileInfo modFileInfo = new ModFileInfo(this);

	/** Reads the mod file laid out in the folder root: its META-INF/mods.toml and the annotations of its classes. */
	public ModFile(Path root) {
		try {
			read(root);
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't read mod file " + root, e);
		}
	}

	public List<String> getModIds() {
		return Collections.unmodifiableList(modIds);
	}

	public ModFileScanData getScanResult() {
		return scanResult;
	}

	public ModFileInfo getModFileInfo() {
		return modFileInfo;
	}

	private void read(Path base) throws IOException {
		try (Reader reader = Files.newBufferedReader(base.resolve("META-INF/mods.toml"), StandardCharsets.UTF_8)) {
			List<? extends UnmodifiableConfig> mods = new TomlParser().parse(reader).get("mods");
			if (mods != null)
				for (UnmodifiableConfig mod : mods)
					modIds.add(mod.<String>get("modId"));
		}
		List<Path> classes;
		try (Stream<Path> files = Files.walk(base)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classes)
			new ClassReader(Files.readAllBytes(file)).accept(new ClassScanner(), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	// Records the annotations on a class (not on its fields or methods), with their plain values.
	private class ClassScanner extends ClassVisitor {
		private Type classType;

		ClassScanner() {
			super(Opcodes.ASM9);
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			classType = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			Map<String, Object> values = new HashMap<>();
			scanResult.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, values));
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}
			};
		}
	}
}
