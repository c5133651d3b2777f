/*
 * Reads one input stream of type FFD into a shared tree of twelve input blocks, for a transform to
 * pull from. The FFDParser feeds parsed nodes to a callback, either a FAXtoBlocks or a
 * FAXSupervisor wrapping one, and the callback stores values in a per-instance DiskBackedMap keyed
 * by CacheKey. The static block table, the xpath-to-index map and the restrictions are shared by
 * every instance. Call the constructor first, then setContext, then parse, which runs the parse on
 * an Akka actor. reset rebinds a used instance to a fresh cache for another interface id.
 */
import akka.actor.ActorRef;
import akka.actor.UntypedActor;

import com.contivo.mixedruntime.IDataLoader;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FAXSupervisor;
import com.contivo.mixedruntime.common.FAXtoBlocks;
import com.contivo.mixedruntime.common.FieldData;
import com.contivo.mixedruntime.common.FieldFormat;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.InputParser;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.IterationList;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.common.ParsingMachine;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.ForgetfulCache;
import com.contivo.mixedruntime.model.IOType;
import com.contivo.mixedruntime.model.Input;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.mixedruntime.model.Restrictions;
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FFDParser;
import com.contivo.transform.MapTrace;

import fj.P2;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0 implements Input {
	  /**
	   * Output whose value callback ignores every value it receives; its other callbacks are
	   * whatever OutputValue defines.
	   */
	  protected static final Output NOOP_VISITOR = new OutputValue() {
	    public void value( NodeData data, Object val ) {}
	  };
	/**
	 * Maps each block's xpath to its slot in blocks, e.g. "Header|Header|Header1|Column" to 2. It
	 * is static and is filled once, by the first constructor, under a lock on itself.
	 */
	private static Map<String, Integer> blockMap = new HashMap<String, Integer>();
	public static final IOType TYPE = IOType.FFD;
	public static final String ENCODING = "ISO-8859-1";
	private final FFDParser parser;
	/**
	 * Per-instance cache the parse fills. reset replaces it, and setContext registers it with the
	 * context.
	 */
	private DiskBackedMap<CacheKey, Object> dataMap;
	/**
	 * Starts true, so an instance built without a stream reports finished. setSource or a non-null
	 * constructor stream clears it, and the parse sets it again once it has run.
	 */
	private boolean isFinished = true;
	private Context transformContext;
	/**
	 * Replaced in the static initializer by the map from the restrictions class loaded by name.
	 */
	private static Map<String, String[][]> restrictions = new HashMap();
	private FFD.FAXCallback fax;
	private InputStream reader;
	/**
	 * Static, so the latest constructor's value is the one every block reads. All blocks except
	 * the root pass it to the ParserUtil calls.
	 */
	private static boolean iterationValidationOff = false;
	/**
	 * Twelve fixed slots; each block sits at the index its getNumber returns, and getParent looks
	 * its parent up here by index.
	 */
	public static InputBlock[] blocks = new InputBlock[12];
	    
	
	static {
		// Any failure here surfaces as ExceptionInInitializerError, which leaves the class
		// unusable.
		try {

            // Loads the class by name through this class's own loader and builds it with its
            // no-argument constructor. It must implement Restrictions, or the cast throws and
            // initialization fails.
            Restrictions sourceRestrictions = (Restrictions) In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0.class.getClassLoader().loadClass("S_Restriction_In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0").newInstance();
            restrictions = sourceRestrictions.getRestrictions();
			// The blocks must exist before any constructor runs, because the constructor reads
			// blocks[i].getXpath() to build blockMap.
			In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0.createSourceBlocks();
						

		} catch ( Exception e ) {
			throw new ExceptionInInitializerError( e );
		}
	}

	/**
	 * Prepares this instance for another run under interfaceID: a fresh cache, registered with the
	 * context under that id, then a reset identity buffer. setContext must have run first, since
	 * transformContext is used directly. reader and isFinished are left alone; setSource handles
	 * those.
	 */
	public void reset( int interfaceID){
		
		dataMap = new ForgetfulCache("SOURCE", true);
		transformContext.setInputDataMap( dataMap, interfaceID);
		transformContext.resetIdentityBuffer(interfaceID);
		
		// The callback's type depends on whether the constructor found the serialized machine
		// resource. Either way it is pointed at the new map with the same root xpath.
		if(fax instanceof FAXtoBlocks){
			((FAXtoBlocks)fax).resetFAX(dataMap, null, null, "Header|Header");
		}
		else if(fax instanceof FAXSupervisor)
		{
			((FAXSupervisor)fax).resetFAX(dataMap, null, null, "Header|Header");
		}
	}
	/**
	 * True once a stream has been given, either to the constructor or to setSource.
	 */
	public boolean hasSource() {
	    return reader != null;
	}
	/**
	 * The argument must be an InputStream, or the cast throws ClassCastException. Giving a stream
	 * marks the input as not finished.
	 */
	public void setSource(Object source) {
	    this.reader = (InputStream) source;
	    isFinished = false;
	}

	/**
	 * Builds the parser and cache, chooses the callback, and fills the shared blockMap on first
	 * use. Failures while reading the optional machine resource propagate out as exceptions.
	 */
	public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0( InputStream reader, P2<Class<?>, Class<?>> classes, long earliestUsedIndex, boolean iterationValidationOff ) throws Exception {
		// Writes the static field through the instance, so the value applies to all instances'
		// blocks.
		this.iterationValidationOff = iterationValidationOff;

		parser = new FFDParser(classes);
		dataMap = new ForgetfulCache("SOURCE", true);
		

		// With a null stream, isFinished stays true until setSource supplies one.
		if(reader != null)
			isFinished = false;

		// Base callback that routes parsed nodes into the block table through blockMap, rooted at
		// "Header|Header"; earliestUsedIndex is passed straight through.
		fax = new FAXtoBlocks( blockMap, blocks, dataMap, null, "Header|Header", earliestUsedIndex);

		ParsingMachine.MachineFinder machine = null;
		// Optional resource stored beside the class. When it is absent, machine stays null and the
		// plain FAXtoBlocks callback is used.
		InputStream machineResource = In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0.class.getResourceAsStream("In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0_regex.ser");
		if(machineResource != null){
			ObjectInputStream objReader = new ObjectInputStream(machineResource);
			// The deserialized object must be a ParsingMachine.MachineFinder, or the cast throws
			// out of the constructor.
			machine = (ParsingMachine.MachineFinder)objReader.readObject();
			objReader.close();
		}

		if(machine != null){
			// Wraps the base callback, so every later callback call, reset and finish goes through
			// the supervisor.
			fax = new FAXSupervisor(fax, machine, "Header|Header");
		}

		// Concurrent constructors lock the shared map. The isEmpty check means only the first one
		// fills it, with one entry per block because all twelve xpaths differ.
		synchronized ( blockMap ) {
			if ( blockMap.isEmpty() ) {
				for ( int i = 0; i < blocks.length; i++ ) {
					blockMap.put( blocks[i].getXpath(), i );
				}
			}
		}
		this.reader = reader;
	}

	public boolean isFinished() {
		return isFinished;
	}

	/**
	 * Must run before parse or reset. It registers the cache, initializes the identity buffer and
	 * gives the callback the same context.
	 */
	public void setContext( Context transformContext ) {
		this.transformContext = transformContext;
		this.transformContext.addInputDataMap( dataMap );
		this.transformContext.initializeIdentityBuffer();
		fax.setContext( this.transformContext );
	}

	/**
	 * Hands out the shared static array itself, so changing an element changes it for every
	 * instance.
	 */
	public Block[] getOutputBlocks() {
		return blocks;
	}


	/**
	 * Called once from the static initializer. It puts the root block in slot 0, then builds the
	 * other eleven.
	 */
	public static void createSourceBlocks() {
		addBlock(new InputBlock() {
			
			private final String name = "Header";
	    	String xPath = "Header|Header";
			
			// Reads the root's value with validation forced on, ignoring the static flag. A null
			// result means the input lacks the root, so the run fails with a RuntimeException
			// instead of skipping the group.
			public void start( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> cacheMap,  Output visitor ) {
				
				Object data = ParserUtil.getData(this, 0, true, iterations, dataMap, context, cacheMap);
			    
				if (data != null){
					visitor.start(new GroupData("Header", "", false, null ));
				} else {
			    	throw new RuntimeException("Input Data does not match the Interface definition");
			    }
			}
			
			@Override
			public String getXpath() {
				return xPath;
			}
			
			// The root's subtree runs from slot 0 to slot 11, the last slot, so it covers every
			// block.
			public int lastChild(){
				return 11;
			}

			public int getNumber() {
				return 0;
			}
			public int getDepth() {
				return 2;
			}
			public String getName() {
				return name;
			}
			
		    // Stores the current parser node name under this iteration's key, then tells the
		    // context that this block has data.
		    public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){
				CacheKey key = iterations.getKey(this, true);
				dataMap.put(key, ((InputParser) contData).getCurrNodeName());			
			  	context.processBlock(this, key);
		    }
			
			public void finish( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap, Context context, Object contData) {
			 	// Passes the range 0..11, the same as lastChild, and the live iterations; the
			 	// child groups pass a copy instead.
			 	ParserUtil.fillNoData(blocks, 0, 11, iterations, dataMap, cacheMap, context, contData);
			}
		
		}, 0);
		createSourceBlocks0();
	}

	
	/**
	 * Builds slots 1 to 11. Header1, Header2, Header3 and Detail hang under the root; Column,
	 * Column, TestCode, Accession, Sample and Result hang under those; ResultValue hangs under
	 * Result.
	 */
	public static void createSourceBlocks0() {
		addBlock(new InputBlock() {
			
			private final String name = "Header1";
		      private final int depth = 3;
			  String xPath = "Header|Header|Header1";
			
		    public void start( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
		        // Unlike the root, a missing or no-data value is not an error: the group is simply
		        // not opened.
		        Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
		        
		        if ( data != null && !ParserUtil.isNoData(data) ){
		          visitor.start(new GroupData("Header1", "", false, null));
		        }
		    }
		   
		    public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		        CacheKey key = iterations.getKey(this, true);
		        // Skips populating when this iteration's key already holds a value, so a repeated
		        // call does not overwrite it.
		        if(!dataMap.containsKey(key)){
		        	ParserUtil.populateGroup(this, key, 0, 1, iterationValidationOff, iterations, dataMap, context, contData, cacheMap);
		        }
		    }
		
		   
			 public void finish( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap, Context context, Object contData) {
		    	// Fills the range 1..2 (this group and its Column) using iterations.makeCopy()
		    	// instead of the live hierarchy.
		    	ParserUtil.fillNoData(blocks, 1, 2, iterations.makeCopy(), dataMap, cacheMap, context, contData);
			 }
		
			@Override
			public String getXpath() {
				return xPath;
			}
			
			public int lastChild(){
				return 2;
			}
			
			// Header1 has no attribute fields, so getAttrFieldPaths returns an empty list.
			final String[] attrFields = { };
		    public List<String> getAttrFieldPaths() {
		        return Arrays.asList(attrFields);
		    }
			
		    public int getNumber() {
		        return 1;
		      }
		    public int getDepth() {
		        return depth;
		      }
		    public Block getParent() {
		    	return blocks[0];
		      }
		    public boolean isMandatory() {
		        return false;
		      }	    
		    public String getName() {
		        return name;
		      }
		
		}, 1);
		addBlock(new InputBlock() {
			
		    private final String name = "Column";
		    private final int depth = 4;
		    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0,
				      false, -1,
				      new FieldFormat.ValueLimiters(null, false, null, false),
				      new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true),
				      "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);
		
			String xPath = "Header|Header|Header1|Column";
			
			// Emits this field's value for the current iteration. data is passed on unchecked,
			// even when it is null.
			public void process(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
			    visitor.value(new FieldData("Column", "", 1, 200, false, FieldData.FieldType.element, null), data);
			}
		    
			// Records the loop end under the loop key once, then notifies the context.
			// getRealIndices treats a looping block without this key as having no entries.
			public void endLoop(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Object contData, Context context) {
		          CacheKey key = iterations.getLoopKey(this, true);
		          if(!dataMap.containsKey(key)){
		        	  dataMap.put(key, ((InputParser) contData).getCurrNodeName());
		        	  context.processBlock(this, key);
		          }
		    }
			
			@Override
			public boolean isLooping() {
		         return true;
		    }
		
			@Override
			public String getXpath() {
				return xPath;
			}
					
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   // Looping fields pass this block's current iteration index and -1. Non-looping
		    	   // fields such as Accession pass 0 and 1 instead.
		    	   ParserUtil.populateField(this, key, iterations.getIndex(this, false), -1, iterationValidationOff, true, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
			
			public int getNumber() {
		        return 2;
		    }  
			public FieldFormat getFieldFormat() {
			    return format;
			}
			public String getLogicalRecord(){
	            return "Header|Header|Header1|Column";
	        }

			public int getDepth() {
		        return depth;
		    }
		    // Parent lookup is by slot, so it depends on Header1 staying at index 1.
		    public Block getParent() {
		    	return blocks[1];
		    }
		    public boolean isMandatory() {
		        return false;
		    }	    
		    public String getName() {
		        return name;
		    }
		    
		}, 2);
		// Same shape as Header1, covering slots 3..4: the group opens only when data is present.
		addBlock(new InputBlock() {
			
			private final String name = "Header2";
		      private final int depth = 3;
			  String xPath = "Header|Header|Header2";
			
		    public void start( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
		        Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
		        
		        if ( data != null && !ParserUtil.isNoData(data) ){
		          visitor.start(new GroupData("Header2", "", false, null));
		        }
		    }
		   
		    public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		        CacheKey key = iterations.getKey(this, true);
		        if(!dataMap.containsKey(key)){
		        	ParserUtil.populateGroup(this, key, 0, 1, iterationValidationOff, iterations, dataMap, context, contData, cacheMap);
		        }
		    }
		
		   
			 public void finish( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap, Context context, Object contData) {
		    	// Fills the range 3..4, which is Header2 and its Column.
		    	ParserUtil.fillNoData(blocks, 3, 4, iterations.makeCopy(), dataMap, cacheMap, context, contData);
			 }
		
			@Override
			public String getXpath() {
				return xPath;
			}
			
			public int lastChild(){
				return 4;
			}
			
			final String[] attrFields = { };
		    public List<String> getAttrFieldPaths() {
		        return Arrays.asList(attrFields);
		    }
			
		    public int getNumber() {
		        return 3;
		      }
		    public int getDepth() {
		        return depth;
		      }
		    public Block getParent() {
		    	return blocks[0];
		      }
		    public boolean isMandatory() {
		        return false;
		      }	    
		    public String getName() {
		        return name;
		      }
		
		}, 3);
		// Looping field under Header2; it works like the Column in slot 2 but keeps its own keys,
		// because its xpath differs.
		addBlock(new InputBlock() {
			
		    private final String name = "Column";
		    private final int depth = 4;
		    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0,
				      false, -1,
				      new FieldFormat.ValueLimiters(null, false, null, false),
				      new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true),
				      "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);
		
			String xPath = "Header|Header|Header2|Column";
			
			public void process(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
			    visitor.value(new FieldData("Column", "", 1, 200, false, FieldData.FieldType.element, null), data);
			}
		    
			public void endLoop(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Object contData, Context context) {
		          CacheKey key = iterations.getLoopKey(this, true);
		          if(!dataMap.containsKey(key)){
		        	  dataMap.put(key, ((InputParser) contData).getCurrNodeName());
		        	  context.processBlock(this, key);
		          }
		    }
			
			@Override
			public boolean isLooping() {
		         return true;
		    }
		
			@Override
			public String getXpath() {
				return xPath;
			}
					
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   ParserUtil.populateField(this, key, iterations.getIndex(this, false), -1, iterationValidationOff, true, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
			
			public int getNumber() {
		        return 4;
		    }  
			public FieldFormat getFieldFormat() {
			    return format;
			}
			public String getLogicalRecord(){
	            return "Header|Header|Header2|Column";
	        }

			public int getDepth() {
		        return depth;
		    }
		    public Block getParent() {
		    	return blocks[3];
		    }
		    public boolean isMandatory() {
		        return false;
		    }	    
		    public String getName() {
		        return name;
		    }
		    
		}, 4);
		// Same shape as Header1, covering slots 5..6.
		addBlock(new InputBlock() {
			
			private final String name = "Header3";
		      private final int depth = 3;
			  String xPath = "Header|Header|Header3";
			
		    public void start( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
		        Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
		        
		        if ( data != null && !ParserUtil.isNoData(data) ){
		          visitor.start(new GroupData("Header3", "", false, null));
		        }
		    }
		   
		    public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		        CacheKey key = iterations.getKey(this, true);
		        if(!dataMap.containsKey(key)){
		        	ParserUtil.populateGroup(this, key, 0, 1, iterationValidationOff, iterations, dataMap, context, contData, cacheMap);
		        }
		    }
		
		   
			 public void finish( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap, Context context, Object contData) {
		    	// Fills the range 5..6, which is Header3 and TestCode.
		    	ParserUtil.fillNoData(blocks, 5, 6, iterations.makeCopy(), dataMap, cacheMap, context, contData);
			 }
		
			@Override
			public String getXpath() {
				return xPath;
			}
			
			public int lastChild(){
				return 6;
			}
			
			final String[] attrFields = { };
		    public List<String> getAttrFieldPaths() {
		        return Arrays.asList(attrFields);
		    }
			
		    public int getNumber() {
		        return 5;
		      }
		    public int getDepth() {
		        return depth;
		      }
		    public Block getParent() {
		    	return blocks[0];
		      }
		    public boolean isMandatory() {
		        return false;
		      }	    
		    public String getName() {
		        return name;
		      }
		
		}, 5);
		// Looping field under Header3, with the same format and handling as the Column fields.
		addBlock(new InputBlock() {
			
		    private final String name = "TestCode";
		    private final int depth = 4;
		    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0,
				      false, -1,
				      new FieldFormat.ValueLimiters(null, false, null, false),
				      new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true),
				      "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);
		
			String xPath = "Header|Header|Header3|TestCode";
			
			public void process(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
			    visitor.value(new FieldData("TestCode", "", 1, 200, false, FieldData.FieldType.element, null), data);
			}
		    
			public void endLoop(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Object contData, Context context) {
		          CacheKey key = iterations.getLoopKey(this, true);
		          if(!dataMap.containsKey(key)){
		        	  dataMap.put(key, ((InputParser) contData).getCurrNodeName());
		        	  context.processBlock(this, key);
		          }
		    }
			
			@Override
			public boolean isLooping() {
		         return true;
		    }
		
			@Override
			public String getXpath() {
				return xPath;
			}
					
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   ParserUtil.populateField(this, key, iterations.getIndex(this, false), -1, iterationValidationOff, true, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
			
			public int getNumber() {
		        return 6;
		    }  
			public FieldFormat getFieldFormat() {
			    return format;
			}
			public String getLogicalRecord(){
	            return "Header|Header|Header3|TestCode";
	        }

			public int getDepth() {
		        return depth;
		    }
		    public Block getParent() {
		    	return blocks[5];
		    }
		    public boolean isMandatory() {
		        return false;
		    }	    
		    public String getName() {
		        return name;
		    }
		    
		}, 6);
		// Unlike the header groups, Detail is a looping group, presumably one entry per detail
		// record. It has an endLoop, and populate uses the iteration index.
		addBlock(new InputBlock() {
			
			private final String name = "Detail";
		      private final int depth = 3;
			  String xPath = "Header|Header|Detail";
			
		    public void start( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
		        Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
		        
		        if ( data != null && !ParserUtil.isNoData(data) ){
		          visitor.start(new GroupData("Detail", "", false, null));
		        }
		    }
		   
			public void endLoop(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Object contData, Context context) {
		          CacheKey key = iterations.getLoopKey(this, true);
		          if(!dataMap.containsKey(key)){
		        	  dataMap.put(key, ((InputParser) contData).getCurrNodeName());
		        	  context.processBlock(this, key);
		          }
		    }
		
			@Override
			public boolean isLooping() {
		         return true;
		    }
		
			@Override
			public String getXpath() {
				return xPath;
			}
			
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   // Passes the current iteration index and -1, the same pair the looping fields
		    	   // use, instead of the 0 and 1 of the non-looping groups.
		    	   ParserUtil.populateGroup(this, key, iterations.getIndex(this, false), -1, iterationValidationOff, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
		
			 public void finish( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap, Context context, Object contData) {
		    	// Fills the range 7..11, which covers Detail, Accession, Sample, Result and
		    	// ResultValue.
		    	ParserUtil.fillNoData(blocks, 7, 11, iterations.makeCopy(), dataMap, cacheMap, context, contData);
			 }
		    
			final String[] attrFields = { };
		    public List<String> getAttrFieldPaths() {
		        return Arrays.asList(attrFields);
		    }
			
		    public int getNumber() {
		        return 7;
		      }
		    public int getDepth() {
		        return depth;
		      }
		    public Block getParent() {
		    	return blocks[0];
		      }
		    public boolean isMandatory() {
		        return false;
		      }	    
		    public String getName() {
		        return name;
		      }
		
		}, 7);
		// Non-looping field inside each Detail iteration. There is no endLoop and no isLooping
		// override, so whatever default InputBlock gives applies.
		addBlock(new InputBlock() {
			
		    private final String name = "Accession";
		    private final int depth = 4;
		    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0,
				      false, -1,
				      new FieldFormat.ValueLimiters(null, false, null, false),
				      new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true),
				      "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);
		
			String xPath = "Header|Header|Detail|Accession";
			
			public void process(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
			    visitor.value(new FieldData("Accession", "", 1, 200, false, FieldData.FieldType.element, null), data);
			}
		    
			@Override
			public String getXpath() {
				return xPath;
			}
					
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   // A fixed 0 and 1 instead of an iteration index, because the field occurs once
		    	   // per enclosing Detail.
		    	   ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
			
			public int getNumber() {
		        return 8;
		    }  
			public FieldFormat getFieldFormat() {
			    return format;
			}
			public String getLogicalRecord(){
	            return "Header|Header|Detail|Accession";
	        }

			public int getDepth() {
		        return depth;
		    }
		    public Block getParent() {
		    	return blocks[7];
		    }
		    public boolean isMandatory() {
		        return false;
		    }	    
		    public String getName() {
		        return name;
		    }
		    
		}, 8);
		// Non-looping field under Detail, handled exactly like Accession.
		addBlock(new InputBlock() {
			
		    private final String name = "Sample";
		    private final int depth = 4;
		    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0,
				      false, -1,
				      new FieldFormat.ValueLimiters(null, false, null, false),
				      new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true),
				      "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);
		
			String xPath = "Header|Header|Detail|Sample";
			
			public void process(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
			    visitor.value(new FieldData("Sample", "", 1, 200, false, FieldData.FieldType.element, null), data);
			}
		    
			@Override
			public String getXpath() {
				return xPath;
			}
					
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
			
			public int getNumber() {
		        return 9;
		    }  
			public FieldFormat getFieldFormat() {
			    return format;
			}
			public String getLogicalRecord(){
	            return "Header|Header|Detail|Sample";
	        }

			public int getDepth() {
		        return depth;
		    }
		    public Block getParent() {
		    	return blocks[7];
		    }
		    public boolean isMandatory() {
		        return false;
		    }	    
		    public String getName() {
		        return name;
		    }
		    
		}, 9);
		// Looping group nested inside the looping Detail group, so its keys carry both the Detail
		// index and the Result index.
		addBlock(new InputBlock() {
			
			private final String name = "Result";
		      private final int depth = 4;
			  String xPath = "Header|Header|Detail|Result";
			
		    public void start( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
		        Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
		        
		        if ( data != null && !ParserUtil.isNoData(data) ){
		          visitor.start(new GroupData("Result", "", false, null));
		        }
		    }
		   
			public void endLoop(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Object contData, Context context) {
		          CacheKey key = iterations.getLoopKey(this, true);
		          if(!dataMap.containsKey(key)){
		        	  dataMap.put(key, ((InputParser) contData).getCurrNodeName());
		        	  context.processBlock(this, key);
		          }
		    }
		
			@Override
			public boolean isLooping() {
		         return true;
		    }
		
			@Override
			public String getXpath() {
				return xPath;
			}
			
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   ParserUtil.populateGroup(this, key, iterations.getIndex(this, false), -1, iterationValidationOff, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
		
			 public void finish( IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap, Context context, Object contData) {
		    	// Fills the range 10..11, which is Result and its ResultValue.
		    	ParserUtil.fillNoData(blocks, 10, 11, iterations.makeCopy(), dataMap, cacheMap, context, contData);
			 }
		    
			final String[] attrFields = { };
		    public List<String> getAttrFieldPaths() {
		        return Arrays.asList(attrFields);
		    }
			
		    public int getNumber() {
		        return 10;
		      }
		    public int getDepth() {
		        return depth;
		      }
		    public Block getParent() {
		    	return blocks[7];
		      }
		    public boolean isMandatory() {
		        return false;
		      }	    
		    public String getName() {
		        return name;
		      }
		
		}, 10);
		// The deepest block, at depth 5: a single field in each Result iteration, populated with 0
		// and 1 like the other non-looping fields.
		addBlock(new InputBlock() {
			
		    private final String name = "ResultValue";
		    private final int depth = 5;
		    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0,
				      false, -1,
				      new FieldFormat.ValueLimiters(null, false, null, false),
				      new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true),
				      "", (String[][])null, 0, null, false, null, -1, 6, 0, true, null, false);
		
			String xPath = "Header|Header|Detail|Result|ResultValue";
			
			public void process(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, 
		            DiskBackedMap<CacheKey, MapTrace> cacheMap, Output visitor ) {
				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterations, dataMap, context, cacheMap);
			    visitor.value(new FieldData("ResultValue", "", 1, 200, false, FieldData.FieldType.element, null), data);
			}
		    
			@Override
			public String getXpath() {
				return xPath;
			}
					
			public void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
		    		Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap){	
		       CacheKey key = iterations.getKey(this, true);
		       if(!dataMap.containsKey(key)){
		    	   ParserUtil.populateField(this, key, 0, 1, iterationValidationOff, true, iterations, dataMap, context, contData, cacheMap);
		       }
		    }
			
			public int getNumber() {
		        return 11;
		    }  
			public FieldFormat getFieldFormat() {
			    return format;
			}
			public String getLogicalRecord(){
	            return "Header|Header|Detail|Result|ResultValue";
	        }

			public int getDepth() {
		        return depth;
		    }
		    public Block getParent() {
		    	return blocks[10];
		    }
		    public boolean isMandatory() {
		        return false;
		    }	    
		    public String getName() {
		        return name;
		    }
		    
		}, 11);
	}
	
	/**
	 * Overwrites whatever is in the slot. An index outside 0..11 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	protected static void addBlock( InputBlock block, int index ) {
		blocks[index] = block;
	}

	/**
	 * Returns straight away; the parse runs later, on a new actor. The random UUID in the actor
	 * name lets repeated calls create actors without name clashes. Completion shows up as
	 * isFinished and a message to the context inbox.
	 */
	public void parse() {
		ActorRef inputActor = transformContext.addActor(InputActor.class, this.getClass().getName() + UUID.randomUUID().toString()); 
		inputActor.tell(new InputMessage(), ActorRef.noSender());
		
	}
	/**
	 * An inner, non-static class, so the actor's parse works on this instance's parser, reader and
	 * callback.
	 */
	public class InputMessage {
		public void parse() {
			try {
				// Reads the whole stream and drives the callback with each parsed node.
				parser.parse( reader, fax );
			} catch ( ParserUtil.InputTerminated e ) {
			} catch ( Exception e ) {
				transformContext.terminate( e );
			}
			// Finishes whichever callback type the constructor chose.
			if (fax instanceof FAXtoBlocks)
				((FAXtoBlocks)fax).finish();
			else if (fax instanceof FAXSupervisor)
				((FAXSupervisor)fax).finish();
			// Set before the inbox message is sent, so by the time the notice arrives isFinished
			// already reads true.
			isFinished = true;
			// An empty string sent to the context inbox as the completion notice.
			transformContext.getInbox().getRef().tell("", ActorRef.noSender());
		}
	} 
	/**
	 * Handles one InputMessage per actor. It asks Akka to stop itself first; the stop takes effect
	 * only after this onReceive returns, so the parse still runs on this call. Any other message
	 * is ignored.
	 */
	public static class InputActor extends UntypedActor {
	    public void onReceive(Object message) throws Exception {
	        if (message instanceof InputMessage) {
	            InputMessage actorMsg = (InputMessage) message;
	            getContext().stop(getSelf());
	            actorMsg.parse();
	        }
	    }
	}
	/**
	 * Returns the shared static map, the same one every instance uses.
	 */
	public Map<String, Integer> getBlockMap() {
		return blockMap;
	}

	public DiskBackedMap<CacheKey, Object> getDataMap() {
		return this.dataMap;
	}

	/**
	 * This input keeps no trace map, so callers get null.
	 */
	public DiskBackedMap<CacheKey, MapTrace> getTraceMap() {
		return null;
	}
		
	/**
	 * This input keeps no extra data map, so callers get null.
	 */
	public DiskBackedMap < CacheKey, Object > getExtraDataMap() {
		return null;
	}
	
	/**
	 * Collects the Integer values stored for a block at successive trailing indices 0, 1, 2 and so
	 * on, and stops at the first missing or non-Integer entry. It returns null when a looping
	 * block never recorded its loop end. Example: 0 maps to 5, 1 maps to 7, 2 is absent, so the
	 * result is [5, 7].
	 */
	private static List<Integer> getRealIndices(Block block, IterationList iterations, DiskBackedMap<CacheKey, Object> dataMap) {
		
		if ( block.isLooping() && !dataMap.containsKey( iterations.getLoopKey( block, true ) ) ) 
			return null;
				
		List<Integer> indices = new ArrayList();		
		// Appends a trailing index, which the loop then bumps on each pass: removing 0 and adding
		// 1, and so on.
		iterations.addIndex(0);
		CacheKey key = iterations.getKey( block, true );
		while (dataMap.containsKey(key)) {
			Object o = dataMap.get(key);
			if (o instanceof Integer) {
				indices.add((Integer)o);
			} else {
				break;
			}
			iterations.addIndex(iterations.removeLastIndex()+1);
			key = iterations.getKey( block, true );
		} 
		// Removes the appended index so the caller's iterations end at the depth they had on
		// entry.
		iterations.removeLastIndex();
		return indices;
	}

	
	/**
	 * Ignores the loader; this input takes its data only from the stream.
	 */
	public void setLoader(IDataLoader loader) {
	}

	
}
