// Build step of phase initialize (gmavenplus), run after Maven resolved the dependencies:
// 1. every AAR of the tree joins the class paths as its classes.jar;
// 2. Debian's aapt makes the app's R, the R class of each AAR package and the resource apk;
// 3. the sources: src/main/java less the files named in build-excludes.txt, and every stubs/* folder.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

File target = new File(project.build.directory)
File base = project.basedir
File aarRoot = new File(target, 'aar')
File rDir = new File(target, 'generated-sources/aapt')
File apk = new File(target, 'resources.ap_')
File manifest = new File(manifestPath)
File appRes = new File(resPath)
File frameworkRes = new File(frameworkResPath)
if (!frameworkRes.file) {
  throw new IllegalStateException("${frameworkRes} missing: apt-get install aapt android-framework-res")
}

def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      File f = new File(dest, e.name)
      if (e.directory) {
        f.mkdirs()
      } else {
        f.parentFile.mkdirs()
        zf.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
      }
    }
  }
}

def onClassPath = new DefaultArtifactHandler('aar')
onClassPath.extension = 'aar'
onClassPath.language = 'java'
onClassPath.addedToClasspath = true

List<File> resDirs = []
Map<String, List<File>> libraries = [:]     // AAR package -> R.txt files
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
  File done = new File(dir, '.unpacked')
  if (!done.exists()) {
    dir.deleteDir()
    unzip(a.file, dir)
    File res = new File(dir, 'res')
    if (res.directory) {
      // aapt1 rejects the <id name=".."/> shorthand and a format on a styleable's android: attribute
      res.eachDirMatch(~/values.*/) { values ->
        values.eachFileMatch(~/.*\.xml/) { f ->
          f.text = f.text
              .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
              .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
              .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
        }
      }
      // aapt1 wants an id declared before an @id/ reference to it: declare it where it is used
      res.eachDirMatch(~/layout.*/) { layouts ->
        layouts.eachFileMatch(~/.*\.xml/) { f -> f.text = f.text.replace('="@id/', '="@+id/') }
      }
    }
    List<File> libs = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
    if (libs) {
      ([new File(dir, 'classes.jar')] + libs).findAll { it.file }.each { unzip(it, new File(dir, 'classes')) }
    }
    done.text = a.file.path
  }
  File classes = new File(dir, 'classes')
  a.file = classes.directory ? classes : new File(dir, 'classes.jar')
  a.artifactHandler = onClassPath
  if (a.scope != 'test') {
    if (new File(dir, 'res').directory) {
      resDirs << new File(dir, 'res')
    }
    File rTxt = new File(dir, 'R.txt')
    def m = new File(dir, 'AndroidManifest.xml').text =~ /\spackage="([^"]+)"/
    if (rTxt.length() > 0 && m.find()) {
      libraries.computeIfAbsent(m.group(1)) { [] } << rTxt
    }
  }
}

rDir.deleteDir()
rDir.mkdirs()
File symbols = new File(target, 'aapt-symbols')
symbols.mkdirs()
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
    '-M', manifest.path, '-I', frameworkRes.path, '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
File assets = new File(appRes.parentFile, 'assets')
if (assets.directory) {
  cmd += ['-A', assets.path]
}
cmd += ['-J', rDir.path, '--output-text-symbols', symbols.path, '-F', apk.path]
Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = p.inputStream.text
if (p.waitFor() != 0) {
  throw new IllegalStateException("aapt failed:\n" + out + "\ncommand: " + cmd.join(' '))
}

// R classes of the AAR packages (and of the library packages the code reads, rPackages), as AGP
// writes them: the symbols each R.txt names, with the app's final values.
Map<String, String[]> finalSymbols = [:]
new File(symbols, 'R.txt').eachLine { line ->
  String[] f = line.split(' ', 4)          // type, class, name, value
  finalSymbols[f[1] + ' ' + f[2]] = f
}
File appRTxt = new File(symbols, 'R.txt')
rPackages.split(',')*.trim().findAll { it }.each { libraries.computeIfAbsent(it) { [] } << appRTxt }
libraries.each { String pkg, List<File> rTxts ->
  Map<String, Set<String>> classes = new TreeMap<>()
  rTxts.each { rTxt ->
    rTxt.eachLine { line ->
      String[] f = line.split(' ', 4)
      String[] fin = finalSymbols[f[1] + ' ' + f[2]]
      if (fin != null) {
        classes.computeIfAbsent(f[1]) { new TreeSet<String>() } << "    public static final ${fin[0]} ${fin[2]} = ${fin[3]};".toString()
      }
    }
  }
  File java = new File(rDir, pkg.replace('.', '/') + '/R.java')
  java.parentFile.mkdirs()
  java.withWriter('UTF-8') { w ->
    w << "package ${pkg};\n\npublic final class R {\n"
    classes.each { String type, Set<String> fields ->
      w << "  public static final class ${type} {\n" << fields.join('\n') << "\n  }\n"
    }
    w << "}\n"
  }
}

// Sources: the first commit's files where they stand, less those build-excludes.txt names (a path
// under src/main/java, or a folder ending in /), copied to one tree; stubs/* are roots of their own.
File src = new File(base, 'src/main/java')
File selected = new File(target, 'selected-src')
List<String> excludes = []
new File(base, 'build-excludes.txt').eachLine { line ->
  String path = line.replaceAll(/#.*/, '').trim()
  if (path) {
    excludes << path
  }
}
Set<String> exact = excludes.findAll { !it.endsWith('/') } as Set
List<String> folders = excludes.findAll { it.endsWith('/') }
selected.deleteDir()
int kept = 0
src.eachFileRecurse { File f ->
  if (f.file && (f.name.endsWith('.java') || f.name.endsWith('.kt'))) {
    String rel = src.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!exact.contains(rel) && !folders.any { rel.startsWith(it) }) {
      File to = new File(selected, rel)
      to.parentFile.mkdirs()
      Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING)
      kept++
    }
  }
}
// The app's data-binding mapper, as the data-binding compiler writes it: every layout whose root is
// tagged layout/NAME_0 and whose binding class NameBindingImpl is in the build.
File bindings = new File(selected, 'com/prirevik/fd/databinding')
File mapper = new File(rDir, 'com/prirevik/fd/DataBinderMapperImpl.java')
List<String> layouts = []
(new File(appRes, 'layout').listFiles() ?: []).sort { it.name }.each { File xml ->
  String name = xml.name - '.xml'
  String impl = name.split('_').collect { it.capitalize() }.join('') + 'BindingImpl'
  if (xml.text.contains("\"layout/${name}_0\"") && new File(bindings, impl + '.java').file) {
    layouts << name
  }
}
List<String> brNames = []
File br = new File(selected, 'com/prirevik/fd/BR.java')
if (br.file) {
  (br.text =~ /public static final int (\w+) = (\d+);/).each { m -> brNames << "      sKeys.put(${m[2]}, \"${m[1]}\");".toString() }
}
mapper.parentFile.mkdirs()
mapper.withWriter('UTF-8') { w ->
  w << """package com.prirevik.fd;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (layoutId) {
"""
  layouts.each { String name ->
    String impl = name.split('_').collect { it.capitalize() }.join('') + 'BindingImpl'
    w << """      case com.prirevik.fd.R.layout.${name}:
        if ("layout/${name}_0".equals(tag)) {
          return new com.prirevik.fd.databinding.${impl}(component, view);
        }
        throw new IllegalArgumentException("The tag for ${name} is invalid. Received: " + tag);
"""
  }
  w << """    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
${brNames.join('\n')}
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
${layouts.collect { "      sKeys.put(\"layout/${it}_0\", com.prirevik.fd.R.layout.${it});" }.join('\n')}
    }
  }
}
"""
}

project.compileSourceRoots.clear()
project.addCompileSourceRoot(selected.path)
(new File(base, 'stubs').listFiles() ?: []).findAll { it.directory }.sort().each { project.addCompileSourceRoot(it.path) }
project.addCompileSourceRoot(rDir.path)

// the class path, for helpers that compile a part by hand
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.scope != 'test' }*.file*.path.join(File.pathSeparator)
log.info("sources: ${kept} files of src/main/java (${excludes.size()} exclusions), ${layouts.size()} bindings mapped; aapt: app + ${resDirs.size()} AAR res folders; R for ${libraries.size()} library packages")
