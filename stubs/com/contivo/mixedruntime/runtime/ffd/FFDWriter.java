// Stand-in for the Contivo runtime: an Output that writes a target flat file by its FFD (the XML that
// the transform carries): its variables, its groups with their fields and literals, its Quotes syntax.
// A group is written when it closes, if one of its fields got a non-blank value (or output is forced):
// its fields in FFD order with their delimiter between them, then its literal. Groups that the FFD
// lacks are skipped with all that they hold.
package com.contivo.mixedruntime.runtime.ffd;

import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.util.StringUtil;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class FFDWriter extends OutputValue {
    private static final Pattern VARIABLE = Pattern.compile("\\{(\\w+)\\}");

    private final Element file;
    private final Map<String, String> variables = new HashMap<String, String>();
    private final Writer writer;
    private final Deque<Frame> frames = new ArrayDeque<Frame>();

    /** An open group: its FFD element (null where the FFD lacks it) and its fields' values. */
    private static class Frame {
        final Element group;
        final Map<String, String> values = new HashMap<String, String>();
        boolean hasValue;

        Frame(Element group) {
            this.group = group;
        }
    }

    public FFDWriter(String ffd, String encoding, OutputStream target) throws Exception {
        file = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(ffd))).getDocumentElement();
        for (Element variable : children(file, "Variable")) {
            variables.put(variable.getAttribute("name"),
                    variable.getAttribute("default").replace("\\n", "\n").replace("\\r", "\r").replace("\\t", "\t"));
        }
        writer = new BufferedWriter(new OutputStreamWriter(target, encoding));
    }

    @Override
    public void start(NodeData data) {
        Element group = null;
        if (frames.isEmpty()) {
            group = file.getAttribute("name").equals(data.getName()) ? file : null;
        } else if (frames.peek().group != null) {
            group = child(frames.peek().group, "Group", data.getName());
        }
        frames.push(new Frame(group));
    }

    public void value(NodeData data, Object value) {
        String text = value == null ? null : value.toString();
        boolean blank = StringUtil.isBlank(text);
        hasData |= !blank;
        Frame frame = frames.peek();
        if (text != null && frame.group != null && child(frame.group, "Field", data.getName()) != null) {
            frame.values.put(data.getName(), text);
            frame.hasValue |= !blank;
        }
    }

    @Override
    public void end() {
        Frame frame = frames.pop();
        if (frame.group != null && (frame.hasValue || forceOutput)) {
            try {
                write(frame);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private void write(Frame frame) throws IOException {
        Element syntax = child(file, "Syntax", frame.group.getAttribute("syntax"));
        String delimiter = null;
        for (Element part : children(frame.group, null)) {
            if (part.getTagName().equals("Field")) {
                if (delimiter != null) {
                    writer.write(delimiter);
                }
                writer.write(quote(frame.values.getOrDefault(part.getAttribute("name"), ""), syntax));
                delimiter = resolve(part.getAttribute("delim"));
            } else if (part.getTagName().equals("Literal")) {
                writer.write(variables.getOrDefault(part.getAttribute("bindvar"), ""));
            }
        }
    }

    /** The value in the syntax's quotes, its inner quotes doubled, where it holds a quote or a delimiter. */
    private String quote(String value, Element syntax) {
        if (syntax == null || syntax.getAttribute("lq").isEmpty()) {
            return value;
        }
        String left = syntax.getAttribute("lq");
        String right = syntax.getAttribute("rq");
        boolean needed = value.contains(left) || value.contains(right);
        for (String delimiter : variables.values()) {
            needed |= !delimiter.isEmpty() && value.contains(delimiter);
        }
        return needed ? left + value.replace(right, right + right) + right : value;
    }

    private String resolve(String text) {
        Matcher matcher = VARIABLE.matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(variables.getOrDefault(matcher.group(1), "")));
        }
        return matcher.appendTail(resolved).toString();
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> children = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (tag == null || ((Element) node).getTagName().equals(tag))) {
                children.add((Element) node);
            }
        }
        return children;
    }

    private static Element child(Element parent, String tag, String name) {
        for (Element child : children(parent, tag)) {
            if (child.getAttribute("name").equals(name)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void close() {
        try {
            writer.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
