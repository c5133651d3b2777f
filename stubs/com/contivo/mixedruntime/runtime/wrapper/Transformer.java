// Stand-in for the Contivo runtime: the host that loads a map by name and runs it, as
//   java -cp ... com.contivo.mixedruntime.runtime.wrapper.Transformer <MapName> <targetFile> -source <sourceFile>
// The map's classes are in the default package, so they are reached by name.
package com.contivo.mixedruntime.runtime.wrapper;

import akka.actor.ActorSystem;

import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.Input;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.Transform;
import com.contivo.mixedruntime.runtime.ffd.FFDWriter;
import com.typesafe.config.ConfigFactory;

import fj.P;
import fj.P2;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class Transformer {
    private final Transform transform;
    private final Input input;
    private final Method run;
    private final ActorSystem system;
    private Context context;

    public Transformer(String mapName) throws Exception {
        transform = (Transform) Class.forName(mapName).getDeclaredConstructor().newInstance();
        String in = "In_" + mapName + "0";
        input = (Input) Class.forName(in).getConstructor(InputStream.class, P2.class, long.class, boolean.class)
                .newInstance(null, P.p(Class.forName(in + "Lexer"), Class.forName(in + "Parser")), 0L, false);
        run = Class.forName("Out_" + mapName + "0").getMethod("run", Output.class, Transform.class, DiskBackedMap.class, Context.class);
        system = ActorSystem.create("Transformer", ConfigFactory.parseString("akka.log-dead-letters = off").withFallback(ConfigFactory.load()));
    }

    /** The source of the next run; after a run, the Input starts over for it. */
    public void addSource(InputStream source) {
        input.setSource(source);
        if (context != null) {
            input.reset(0);
        }
    }

    /** Runs the map over the source into the target, with a new Context. */
    @SuppressWarnings("unchecked")
    public void toTargetStream(OutputStream target) throws Exception {
        context = new Context(system);
        transform.initializeTransform(context, input);
        List<String[]> ffds = (List<String[]>) transform.getProperty("targetFfds");
        List<String> encodings = (List<String>) transform.getProperty("targetEncodings");
        Output output = new FFDWriter(String.join("", ffds.get(0)), encodings.get(0), target);
        try {
            run.invoke(null, output, transform, transform.getDataMap(), context);
        } catch (InvocationTargetException e) {
            Exception failure = e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            context.terminate(failure);
            throw failure;
        }
    }

    /** The messages of the last run. */
    public List<String> getResults() {
        return context.getMessages();
    }

    public void cleanup() {
        system.terminate();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 4 || !args[2].equals("-source")) {
            System.err.println("usage: Transformer <MapName> <targetFile> -source <sourceFile>");
            System.exit(2);
        }
        Transformer transformer = new Transformer(args[0]);
        try (InputStream source = new FileInputStream(args[3]); OutputStream target = new FileOutputStream(args[1])) {
            transformer.addSource(source);
            transformer.toTargetStream(target);
        } finally {
            transformer.cleanup();
        }
        List<String> results = transformer.getResults();
        System.out.println("<MessageCount value=\"" + results.size() + "\"/>");
        results.forEach(System.out::println);
    }
}
