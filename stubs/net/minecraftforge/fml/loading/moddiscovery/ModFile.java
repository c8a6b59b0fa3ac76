// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a mod file (directory or jar): reads META-INF/mods.toml and scans its classes' annotations.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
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

public class ModFile {
	private final List<String> modIds = new ArrayList<>();
	private final ModFileScanData scanResult = new ModFileScanData();
	private final ModFileInfo modFileInfo = new ModFileInfo(this);

	public ModFile(Path root) {
		try {
			if (Files.isDirectory(root)) {
				read(root);
			} else {
				try (FileSystem jar = FileSystems.newFileSystem(root, (ClassLoader) null)) {
					read(jar.getPath("/"));
				}
			}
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

	// Records the annotations on a class (not on its fields or methods).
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
			scanResult.getAnnotations().add(
					new ModFileScanData.AnnotationData(Type.getType(descriptor), ElementType.TYPE, classType, classType.getClassName(), values));
			return new ValueCollector(values, null);
		}
	}

	// Collects annotation values: plain values as they are, enum constants by name, arrays as lists, nested annotations as maps.
	private static class ValueCollector extends AnnotationVisitor {
		private final Map<String, Object> map;
		private final List<Object> list;

		ValueCollector(Map<String, Object> map, List<Object> list) {
			super(Opcodes.ASM9);
			this.map = map;
			this.list = list;
		}

		private void put(String name, Object value) {
			if (list != null)
				list.add(value);
			else
				map.put(name, value);
		}

		@Override
		public void visit(String name, Object value) {
			put(name, value);
		}

		@Override
		public void visitEnum(String name, String descriptor, String value) {
			put(name, value);
		}

		@Override
		public AnnotationVisitor visitArray(String name) {
			List<Object> values = new ArrayList<>();
			put(name, values);
			return new ValueCollector(null, values);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String name, String descriptor) {
			Map<String, Object> values = new HashMap<>();
			put(name, values);
			return new ValueCollector(values, null);
		}
	}
}
