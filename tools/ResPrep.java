// Resource preparation for Debian's aapt (v1) without the Android SDK.
//   java ResPrep.java app <srcRes> <outRes>   copy app res, stripping data-binding <layout> files (+ aapt1 fixes)
//   java ResPrep.java fix <res> [<res>...]    fix unpacked AAR res dirs in place for aapt1
//   java ResPrep.java attrs <res> [<res>...]  one definition per attr across res dirs (given in -S order), in place:
//        aapt1 rejects a second definition of an attr with enum/flag values or another format ("already defined with
//        incompatible format"), e.g. support-compat 28 and androidx.core both define fontStyle. The first definition
//        keeps the union of formats and enum/flag values; later ones become references (in a styleable) or go.
//   java ResPrep.java fwstub <android-all.jar> <framework-res.apk> <outDir>
//        writes <outDir>/AndroidManifest.xml + res/values/public.xml: a package "android" (build it with aapt -x)
//        holding the public framework resources of android-all (android.R) that the API-29 framework-res.apk
//        lacks (android:lStar, @android:color/system_*, ...) at their real ids. Give it to aapt as the FIRST -I.
//        Each type is padded to framework-res's entry count (aapt keeps the first package's count).
// aapt1 fixes (AARs are built with aapt2): <macro> inlined (@macro/x -> its value), <id name=x/> -> <item type="id">,
// <dimen>N%</dimen> -> <item type="dimen">, duplicate <attr> inside one <declare-styleable> dropped, format= dropped on android: attrs there,
// @id/x -> @+id/x in non-values XML (aapt1 allows no forward references to ids).
// Data binding: like AGP's LayoutXmlProcessor, the root view gets android:tag="<folder>/<name>_0" and, in document
// order, every element with @{..}/@={..} attributes or an <include> child gets "binding_N" (N = 1, 2, ..);
// expression attributes and <data> are removed.
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class ResPrep {
  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  static final DocumentBuilderFactory DBF = DocumentBuilderFactory.newInstance();
  static { DBF.setNamespaceAware(true); }
  static final Map<String, String> macros = new HashMap<>();
  static int stripped, fixed;

  public static void main(String[] a) throws Exception {
    if (a[0].equals("fwstub")) { fwStub(a[1], a[2], Paths.get(a[3])); return; }
    if (a[0].equals("attrs")) { dedupAttrs(Arrays.copyOfRange(a, 1, a.length)); return; }
    if (a[0].equals("app")) {
      List<Path> files = list(Paths.get(a[1]));
      collectMacros(files);
      try (var all = Files.walk(Paths.get(a[1]))) {        // images and other non-XML files are copied as they are
        for (Path p : all.filter(p -> Files.isRegularFile(p) && !p.toString().endsWith(".xml")).toList()) {
          Path o = Paths.get(a[2]).resolve(Paths.get(a[1]).relativize(p).toString());
          Files.createDirectories(o.getParent());
          Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      for (Path p : files) {
        Path o = Paths.get(a[2]).resolve(Paths.get(a[1]).relativize(p).toString());
        Files.createDirectories(o.getParent());
        Document d = dataBinding(p);
        if (d != null) { write(d, o); stripped++; } else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
        fix(o);
      }
    } else {
      List<Path> files = new ArrayList<>();
      for (int i = 1; i < a.length; i++) files.addAll(list(Paths.get(a[i])));
      collectMacros(files);
      for (Path p : files) fix(p);
    }
    System.out.println("ResPrep: " + stripped + " data-binding layouts stripped, " + fixed + " files fixed for aapt1");
  }

  static List<Path> list(Path dir) throws Exception {
    if (!Files.isDirectory(dir)) return List.of();
    try (var s = Files.walk(dir)) { return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).toList(); }
  }

  static boolean isValues(Path p) { return p.getParent().getFileName().toString().startsWith("values"); }

  static void collectMacros(List<Path> files) throws Exception {
    for (Path p : files) {
      if (!isValues(p) || !Files.readString(p).contains("<macro")) continue;
      NodeList l = DBF.newDocumentBuilder().parse(p.toFile()).getElementsByTagName("macro");
      for (int i = 0; i < l.getLength(); i++) {
        Element m = (Element) l.item(i);
        macros.put(m.getAttribute("name"), m.getTextContent().trim());
      }
    }
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static String expand(String s) {
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        m.appendReplacement(b, Matcher.quoteReplacement(v));
      }
      m.appendTail(b);
      s = b.toString();
    }
    return s;
  }

  static void fix(Path p) throws Exception {
    String text = Files.readString(p);
    boolean values = isValues(p);
    boolean idRefs = !values && text.contains("\"@id/");
    if (!idRefs && !text.contains("@macro/") && !(values && (text.contains("<macro") || text.contains("<id ")
        || text.contains("<declare-styleable") || text.contains("%</dimen>")))) return;
    Document d = DBF.newDocumentBuilder().parse(p.toFile());
    boolean changed = false;
    if (values) {
      Element res = d.getDocumentElement();
      for (Element e : children(res)) {
        switch (e.getTagName()) {
          case "macro" -> { res.removeChild(e); changed = true; }
          case "dimen" -> {                                        // aapt1: fraction only via <item type="dimen">
            if (e.getTextContent().trim().endsWith("%")) {
              Element it = d.createElement("item");
              it.setAttribute("name", e.getAttribute("name"));
              it.setAttribute("type", "dimen");
              it.setTextContent(e.getTextContent());
              res.replaceChild(it, e); changed = true;
            }
          }
          case "id" -> {
            Element it = d.createElement("item");
            it.setAttribute("type", "id");
            it.setAttribute("name", e.getAttribute("name"));
            res.replaceChild(it, e); changed = true;
          }
          case "declare-styleable" -> {
            Set<String> seen = new HashSet<>();
            for (Element at : children(e)) {
              if (!at.getTagName().equals("attr")) continue;
              if (!seen.add(at.getAttribute("name"))) { e.removeChild(at); changed = true; }
              else if (at.getAttribute("name").startsWith("android:") && at.hasAttribute("format")) {
                at.removeAttribute("format"); changed = true;          // aapt1: "already defined"
              }
            }
          }
          default -> { }
        }
      }
    }
    changed |= expandAll(d.getDocumentElement());
    if (changed) { write(d, p); fixed++; }
  }

  static boolean expandAll(Element e) {
    boolean changed = false;
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) {
      String v = at.item(i).getNodeValue();
      if (v.contains("@macro/")) { v = expand(v); at.item(i).setNodeValue(v); changed = true; }
      if (v.startsWith("@id/")) { at.item(i).setNodeValue("@+id/" + v.substring(4)); changed = true; } // aapt1: no forward refs
    }
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element ce) changed |= expandAll(ce);
      else if (c instanceof Text t && t.getData().contains("@macro/")) { t.setData(expand(t.getData())); changed = true; }
    }
    return changed;
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) l.add(ce);
    return l;
  }

  static void write(Document d, Path o) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.transform(new DOMSource(d), new StreamResult(o.toFile()));
  }

  // ---- attrs defined in more than one library (support library next to AndroidX) ----
  static void dedupAttrs(String[] dirs) throws Exception {
    Map<String, Element> canon = new HashMap<>();
    Map<Document, Path> path = new HashMap<>();
    Set<Document> changed = new LinkedHashSet<>();
    int merged = 0;
    for (String dir : dirs) {
      for (Path p : list(Paths.get(dir))) {
        if (!isValues(p) || !Files.readString(p).contains("<attr")) continue;
        Document d = DBF.newDocumentBuilder().parse(p.toFile());
        path.put(d, p);
        List<Element> attrs = new ArrayList<>();
        for (Element e : children(d.getDocumentElement())) {
          if (e.getTagName().equals("attr")) attrs.add(e);
          else if (e.getTagName().equals("declare-styleable"))
            for (Element c : children(e)) if (c.getTagName().equals("attr")) attrs.add(c);
        }
        for (Element e : attrs) {
          String name = e.getAttribute("name");
          boolean top = e.getParentNode() == d.getDocumentElement();
          if (name.startsWith("android:") || !(top || e.hasAttribute("format") || !children(e).isEmpty())) continue;
          Element c = canon.get(name);
          if (c == null) { canon.put(name, e); continue; }
          if (e.hasAttribute("format") && (c.hasAttribute("format") || !children(c).isEmpty())) {  // union of formats
            Set<String> f = new LinkedHashSet<>();                         // (no format, no values: "any", keep)
            if (c.hasAttribute("format")) f.addAll(List.of(c.getAttribute("format").split("\\|")));
            f.addAll(List.of(e.getAttribute("format").split("\\|")));
            c.setAttribute("format", String.join("|", f));
          }
          Set<String> values = new HashSet<>();                           // union of enum/flag values
          for (Element v : children(c)) values.add(v.getAttribute("name"));
          for (Element v : children(e))
            if (values.add(v.getAttribute("name"))) c.appendChild(c.getOwnerDocument().importNode(v, true));
          if (top) e.getParentNode().removeChild(e);
          else { e.removeAttribute("format"); while (e.getFirstChild() != null) e.removeChild(e.getFirstChild()); }
          changed.add(d); changed.add(c.getOwnerDocument()); merged++;
        }
      }
    }
    for (Document d : changed) write(d, path.get(d));
    System.out.println("ResPrep: " + merged + " duplicate attr definitions merged into the first");
  }

  // ---- data binding ----
  static Document dataBinding(Path p) throws Exception {
    String folder = p.getParent().getFileName().toString();
    if (!folder.startsWith("layout")) return null;
    Document d = DBF.newDocumentBuilder().parse(p.toFile());
    Element layout = d.getDocumentElement();
    if (!"layout".equals(layout.getTagName())) return null;
    Element view = null;
    for (Element e : children(layout)) if (!"data".equals(e.getTagName())) view = e;
    NamedNodeMap at = layout.getAttributes();                 // xmlns:* of <layout> move to the view root
    for (int i = 0; i < at.getLength(); i++) {
      Attr x = (Attr) at.item(i);
      if (x.getName().startsWith("xmlns") && !view.hasAttribute(x.getName()))
        view.setAttributeNS("http://www.w3.org/2000/xmlns/", x.getName(), x.getValue());
    }
    d.replaceChild(view, layout);
    String binderId = folder + "/" + p.getFileName().toString().replaceFirst("\\.xml$", "");
    walk(view, view, "merge".equals(view.getTagName()), binderId, new int[] {0});
    return d;
  }

  static void walk(Element e, Element root, boolean merge, String binderId, int[] tag) {
    String name = e.getTagName();
    boolean mergeChild = merge && e.getParentNode() == root;
    boolean bound = (!merge && e == root)
        || (!"include".equals(name) && !"fragment".equals(name) && e != root && (hasExpr(e) || hasIncludeChild(e)));
    if (bound) {
      e.setAttributeNS(ANDROID, "android:tag", (e == root || mergeChild) ? binderId + "_" + tag[0] : "binding_" + tag[0]);
      tag[0]++;
    }
    NamedNodeMap at = e.getAttributes();
    for (int i = at.getLength() - 1; i >= 0; i--)
      if (isExpr(at.item(i).getNodeValue())) e.removeAttributeNode((Attr) at.item(i));
    for (Element c : children(e)) walk(c, root, merge, binderId, tag);
  }

  static boolean isExpr(String v) { v = v.trim(); return v.startsWith("@{") || v.startsWith("@={"); }
  static boolean hasExpr(Element e) {
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) if (isExpr(at.item(i).getNodeValue())) return true;
    return false;
  }
  static boolean hasIncludeChild(Element e) {
    for (Element c : children(e)) if ("include".equals(c.getTagName())) return true;
    return false;
  }

  // ---- framework stub ----
  static void fwStub(String androidAll, String frameworkRes, Path out) throws Exception {
    Process pr = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
    Map<String, String> typeByte = new HashMap<>();
    Map<String, Integer> count = new HashMap<>();
    Set<String> pub = new HashSet<>();
    Pattern spec = Pattern.compile("\\s+spec resource 0x01(..)(....) android:([^/]+)/([^:]+): flags=0x(\\w+)");
    try (var r = new java.io.BufferedReader(new java.io.InputStreamReader(pr.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (!m.lookingAt()) continue;
        String t = m.group(3);
        typeByte.put(t, m.group(1));
        count.merge(t, Integer.parseInt(m.group(2), 16) + 1, Math::max);
        if ((Long.parseLong(m.group(5), 16) & 0x40000000L) != 0) pub.add(t + "/" + m.group(4));
      }
    }
    if (pr.waitFor() != 0 || typeByte.isEmpty()) throw new IllegalStateException("aapt dump failed: " + frameworkRes);
    Map<String, String> tmpl = Map.of("attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#ff000000</color>",
        "dimen", "<dimen name=\"%s\">0dp</dimen>", "bool", "<bool name=\"%s\">false</bool>",
        "string", "<string name=\"%s\">x</string>", "id", "<item type=\"id\" name=\"%s\"/>",
        "style", "<style name=\"%s\" parent=\"\"/>", "drawable", "<drawable name=\"%s\">#00000000</drawable>",
        "array", "<array name=\"%s\"/>", "integer", "<integer name=\"%s\">0</integer>");
    StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    Map<String, Integer> stubCount = new HashMap<>();
    int n = 0;
    try (var l = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
      for (String t : tmpl.keySet()) {
        Class<?> c;
        try { c = Class.forName("android.R$" + t, false, l); } catch (ClassNotFoundException e) { continue; }
        for (var f : c.getFields()) {
          if (f.getType() != int.class) continue;
          int id = f.getInt(null);
          String name = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
          String tb = String.format("%02x", (id >> 16) & 0xff);
          if (pub.contains(t + "/" + name) || !tb.equals(typeByte.get(t))) continue;  // known, or staged type id
          b.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n  ", t, name, id))
           .append(String.format(tmpl.get(t), name)).append('\n');
          stubCount.merge(t, (id & 0xffff) + 1, Math::max);
          n++;
        }
      }
    }
    for (var e : stubCount.entrySet()) {
      int fw = count.get(e.getKey());
      if (e.getValue() < fw)
        b.append(String.format("  <public type=\"%s\" name=\"zz_stub_pad\" id=\"0x01%s%04x\"/>\n  ", e.getKey(),
            typeByte.get(e.getKey()), fw - 1)).append(String.format(tmpl.get(e.getKey()), "zz_stub_pad")).append('\n');
    }
    b.append("</resources>\n");
    Files.createDirectories(out.resolve("res/values"));
    Files.writeString(out.resolve("res/values/public.xml"), b);
    Files.writeString(out.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    System.out.println("ResPrep: framework stub with " + n + " resources newer than " + frameworkRes);
  }
}
