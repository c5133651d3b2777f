// Stand-in for the Contivo runtime: the state of one run of a map. It holds the actor system's
// Inbox that the Input tells when its parse ends, the inputs' value maps, the global temp fields,
// the value-map tables and the messages. Target blocks are processed once the input is complete.
package com.contivo.mixedruntime.common;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.Inbox;
import akka.actor.Props;

import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.Output;
import com.contivo.transform.MapTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Context {

    /** A value of an xs:any attribute; flat files have none. */
    public static class XSAnyAttributeData {
        public Object value;
    }

    public Object[] gtfs;
    public FieldFormat[] gtfFormats;

    private final ActorSystem system;
    private final Inbox inbox;
    private final List<DiskBackedMap<CacheKey, Object>> inputDataMaps = new ArrayList<DiskBackedMap<CacheKey, Object>>();
    private DiskBackedMap<CacheKey, Object> dataMap;
    private DiskBackedMap<CacheKey, MapTrace> traceMap;
    private volatile boolean inputComplete;
    private volatile Exception terminator;
    private boolean mapError;
    private final Map<String, Map<String, String>> valueMaps = new HashMap<String, Map<String, String>>();
    private final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    public Context(ActorSystem system) {
        this.system = system;
        this.inbox = Inbox.create(system);
    }

    public ActorRef addActor(Class<?> actorClass, String name) {
        return system.actorOf(Props.create(actorClass), name);
    }

    public Inbox getInbox() {
        return inbox;
    }

    public void addInputDataMap(DiskBackedMap<CacheKey, Object> map) {
        inputDataMaps.add(map);
    }

    public void setInputDataMap(DiskBackedMap<CacheKey, Object> map, int interfaceID) {
        inputDataMaps.set(interfaceID, map);
    }

    public DiskBackedMap<CacheKey, Object> getInputDataMap(int interfaceID) {
        return inputDataMaps.get(interfaceID);
    }

    /** The stand-in keeps no traces. */
    public DiskBackedMap<CacheKey, MapTrace> getInputTraceMap(int interfaceID) {
        return null;
    }

    /** The identity buffer serves the real runtime's streaming; a run here reads its input whole. */
    public void initializeIdentityBuffer() {
    }

    public void resetIdentityBuffer(int interfaceID) {
    }

    /** Told by the parse (FAXtoBlocks.finish) when the input is complete. */
    public void inputComplete() {
        inputComplete = true;
    }

    public void checkInputStillRunning(Block block) {
        if (!inputComplete) {
            System.err.println("Still waiting for the input, at " + block.getXpath());
        }
    }

    /** A block got its value; nothing waits on single values here, the target runs on the complete input. */
    public void processBlock(Block block, CacheKey key) {
    }

    /** The values stay until the run ends. */
    public void registerUsage(Block block, CacheKey key, Block user, DiskBackedMap<CacheKey, Object> dataMap) {
    }

    /** Takes the target's value map; the blocks run in their order, which meets their dependencies. */
    public void generateDependencies(Block[] blocks, boolean isRoot, DiskBackedMap<CacheKey, Object> dataMap,
            DiskBackedMap<CacheKey, MapTrace> traceMap, DiskBackedMap[] inputDataMaps) {
        this.dataMap = dataMap;
        this.traceMap = traceMap;
    }

    /** Processes the block into the output once the input is complete; false until then. */
    public boolean forceProcess(Block block, IterationHierarchy map, Output output) {
        if (!inputComplete) {
            return false;
        }
        block.process(map, dataMap, this, traceMap, output);
        return true;
    }

    /**
     * Moves the looping block, and the source block of its own looping association, to their next index:
     * HASNEXT where the source holds data there, DONE where not, INCOMPLETE while the input still runs.
     */
    public LoopingControl.Status nextLoop(IterationHierarchy map, Block block) {
        LoopingControl control = LoopingControl.of(block);
        if (control == null) {
            return LoopingControl.Status.DONE;
        }
        LoopingControl.LoopingAssociation association = control.getAssociations().get(0);
        Block source = association.getSource();
        int previous = map.getIndex(block, false);
        map.setIndex(block, false, previous + 1);
        map.setIndex(source, true, previous + 1);
        if (getInputDataMap(association.getInterfaceID()).containsKey(map.getKey(source, true))) {
            return LoopingControl.Status.HASNEXT;
        }
        if (inputComplete) {
            return LoopingControl.Status.DONE;
        }
        map.setIndex(block, false, previous);
        map.setIndex(source, true, previous);
        return LoopingControl.Status.INCOMPLETE;
    }

    public void terminate(Exception exception) {
        terminator = exception;
    }

    public boolean isTerminated() {
        return terminator != null;
    }

    public Exception getTerminator() {
        return terminator;
    }

    public void setMapError(boolean mapError) {
        this.mapError = mapError;
    }

    public boolean getMapError() {
        return mapError;
    }

    public Converter getNewConverter() {
        return new ConverterImpl();
    }

    public FieldFormat getGTFFormat(int index) {
        return gtfFormats[index];
    }

    public void setValueMapData(String key, String value, String table) {
        valueMaps.computeIfAbsent(table, name -> new HashMap<String, String>()).put(key, value);
    }

    public boolean keyExistsInValueMap(String key, String table) {
        return valueMaps.containsKey(table) && valueMaps.get(table).containsKey(key);
    }

    public String getValueMapData(String key, String table, String xpath, CacheKey.MessageKey txKey) {
        Map<String, String> values = valueMaps.get(table);
        return values == null ? null : values.get(key);
    }

    /** Records a message: severity 10 is an error, 11 a warning. */
    public void addMessage(int severity, String xpath, String[] mapPaths, Object[] sourceValues, Object nodeValue,
            Map<String, Object> details, CacheKey.MessageKey txKey) {
        messages.add((severity == 10 ? "ERROR " : "WARNING ") + xpath + ": " + details.get("exception"));
    }

    public List<String> getMessages() {
        return messages;
    }
}
