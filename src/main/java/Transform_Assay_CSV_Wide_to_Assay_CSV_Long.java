/*
 * Reshapes a delimited file whose test codes sit across up to three header rows and whose results
 * sit across columns of each detail row into records of accession number, sample, combined test
 * code and result value, one per result. The static initializer fills the transform metadata,
 * builds the nineteen target blocks and creates nine rule closures. initializeTransform must run
 * with exactly one input before any block is processed, because blocks resolve their sources
 * through the cached input block arrays. While header rows are read, each column past the second
 * is stored in a value map on the Context under a key made of a batch stamp, a per-row key and a
 * running column counter. For each detail result a second counter retraces that column index and
 * reads the header codes back. The rules share their counters, keys and map name through the eight
 * global temp fields in context.gtfs, so the order in which blocks run matters.
 */
import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.IDataLoader;
import com.contivo.mixedruntime.MessageConstants;
import com.contivo.mixedruntime.RuntimeMessageException;
import com.contivo.mixedruntime.TransformInfo;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FieldData;
import com.contivo.mixedruntime.common.FieldFormat;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.BlockBase;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.ForgetfulCache;
import com.contivo.mixedruntime.model.IOType;
import com.contivo.mixedruntime.model.Input;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.mixedruntime.model.Restrictions;
import com.contivo.mixedruntime.model.Transform;
import com.contivo.mixedruntime.model.ValueOutput;
import com.contivo.mixedruntime.runtime.core.RuleOperations;
import com.contivo.mixedruntime.runtime.database.QueryGroupNode;
import com.contivo.mixedruntime.runtime.wrapper.PropertyNames;
import com.contivo.mixedruntime.runtime.wrapper.TransformClassProperties;
import com.contivo.mixedruntime.util.TransformUtil;
import com.contivo.runtime.core.Compare;
import com.contivo.runtime.core.Replace;
import com.contivo.runtime.core.TContivoData;
import com.contivo.runtime.core.TDecimal;
import com.contivo.transform.MapTrace;
import com.contivo.transform.MessageInfo;
import com.contivo.transform.Tag;
import com.contivo.util.StringUtil;
import com.contivo.util.UnexpectedException;
import com.contivo.util.func.E4;
import com.contivo.util.lang.ListUtil;

import fj.F3;
import fj.F4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class Transform_Assay_CSV_Wide_to_Assay_CSV_Long implements Transform, MessageConstants, PropertyNames, TransformClassProperties {

	
/**
 * Output that drops every value passed to it; value has an empty body.
 */
protected final static Output NOOP_VISITOR = new OutputValue (){
public void value(NodeData data, Object value) {}
};
  /**
   * Set from the first input seen by initializeTransform and then kept for every instance, because
   * the block dependency and looping lists below index into them by xpath and by fixed position.
   */
  private static Map<String, Integer> inputBlockMap1;
  private static Block[] inputBlocks1;

/**
 * Maps each target block's xpath to its index in blocks; filled once, under a lock, by the first
 * initializeTransform call that finds it empty.
 */
private static Map<String,Integer> blockMap = new HashMap<String,Integer>();
/**
 * Context of the current run, set by initializeTransform or setContext.
 */
private Context transformContext;
/**
 * Target layout: optional Initialize and Header1 to Header3 groups, then repeating Detail groups,
 * each with a Reset field and repeating quoted Result groups whose four fields end at the FDel
 * delimiter (default comma) and are followed by a literal bound to RDel (default newline).
 */
public static String T_FFDDATA0_0 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<File version=\"1.1\" zonedDecimalDefinition=\"Modified\" useCharWidth=\"false\" name=\"Header\" syntax=\"Root_Property\" encodingReplaceHexChar=\"20\" encodingCharWarning=\"true\" encodingCharError=\"false\">\n<Syntax encodingReplaceHexChar=\"20\" encodingCharWarning=\"true\" encodingCharError=\"false\" name=\"Root_Property\" wsp=\"preserve collapse replace\"/>\n<Syntax encodingReplaceHexChar=\"20\" encodingCharWarning=\"true\" encodingCharError=\"false\" lq=\"&quot;\" qdouble=\"true\" wsp=\"preserve padLeft\" qbalance=\"true\" qopt=\"true\" name=\"Quotes\" nullValueVariable=\"\" rq=\"&quot;\" nullValueDelegation=\"FIELD\"/>\n<Variable name=\"RDel\" default=\"\\n\" type=\"String\"/>\n<Variable name=\"FDel\" default=\",\" type=\"String\"/>\n<Group name=\"Initialize\" minOccurs=\"0\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\">\n<Field name=\"Initialize\" minOccurs=\"0\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n</Group>\n<Group name=\"Header1\" minOccurs=\"0\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\">\n<Field name=\"TestCode\" minOccurs=\"0\" maxOccurs=\"unbounded\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n</Group>\n<Group name=\"Header2\" minOccurs=\"0\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\">\n<Field name=\"TestCode\" minOccurs=\"0\" maxOccurs=\"unbounded\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n</Group>\n<Group name=\"Header3\" minOccurs=\"0\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\">\n<Field name=\"TestCode\" minOccurs=\"0\" maxOccurs=\"unbounded\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n</Group>\n<Group name=\"Detail\" minOccurs=\"0\" maxOccurs=\"unbounded\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\">\n<Field name=\"Reset\" minOccurs=\"0\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n<Group name=\"Result\" syntax=\"Quotes\" minOccurs=\"0\" maxOccurs=\"unbounded\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\">\n<Field name=\"AccessionNumber\" minOccurs=\"0\" delim=\"{FDel}\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n<Field name=\"Sample\" minOccurs=\"0\" delim=\"{FDel}\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n<Field name=\"TestCode\" minOccurs=\"0\" delim=\"{FDel}\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n<Field name=\"ResultValue\" minOccurs=\"0\" delim=\"{FDel}\" defaultRedefinesStatus=\"NOTSET\" isRedefiningGroup=\"false\" isDiscriminatorField=\"false\"/>\n<Literal name=\"LITERAL\" type=\"String\" bindvar=\"RDel\"/>\n</Group>\n</Group>\n</File>\n";
  /**
   * The single-chunk array that the static initializer adds to targetFfds, one entry per target.
   */
  private static String[] T_FFDDATA0 = {T_FFDDATA0_0};
private static final List<String[]> targetFfds = new ArrayList<String[]>();

/**
 * Target data cache made fresh in each initializeTransform call; a field's populate method stores
 * its result here when no Output is supplied.
 */
private DiskBackedMap<CacheKey, Object> dataMap;
/**
 * Metadata shared by all instances and returned by getTransformInfo, getProperty and
 * getProperties.
 */
private static TransformInfo info = new TransformInfo();

/**
 * Parallel per-source and per-target lists, one element each here, registered in info by the
 * static initializer.
 */
private static List<QName> sourceQNames = new ArrayList<QName>();
private static List<IOType> sourceTypes = new ArrayList<IOType>();
private static List<QName> targetQNames = new ArrayList<QName>();
private static List<IOType> targetTypes = new ArrayList<IOType>();
private static List<Boolean> targetRoots = new ArrayList<Boolean>();
private static List<Boolean> targetArrays = new ArrayList<Boolean>();
/**
 * Replaced in initRestrictions by the map from a class loaded by name; getRestrictions returns
 * whatever that class supplied.
 */
public static Map<String, String[][]> restrictions = new HashMap<String, String[][]>();
  
/**
 * Nineteen target blocks, indexes 0 to 18; each block's getNumber equals its index, and getParent
 * and the dependency lists refer to other blocks by these indexes.
 */
public static Block[] blocks = new Block[19];

  /**
   * Rule closures that compute field values; F3 ones take no source value, E4 returns nothing, and
   * F4 ones take the source value as the last argument.
   */
  private static F3<Context, CacheKey.MessageKey, Boolean, Object> ruleBlock_0;
  private static E4<Context, CacheKey.MessageKey, Boolean, Object> ruleBlock_1;
  private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_2;
  private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_3;
  private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_4;
  private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_5;
  private static F3<Context, CacheKey.MessageKey, Boolean, Object> ruleBlock_6;
  private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_7;
  private static F4<Context, CacheKey.MessageKey, Boolean, Object, Object> ruleBlock_8;
  
	static {

// One source and one target, both flat-file types named "Header".
sourceQNames.add(new QName("", "Header"));
sourceTypes.add(IOType.FFD);
targetQNames.add(new QName("", "Header"));
targetTypes.add(IOType.FFD);
// Descriptive properties read back through getProperty; only the structural entries below describe
// the input and output shape.
info.setProperty("analystVersion", "6.1.0");
info.setProperty("community", "Hub Community");
info.setProperty("organization", "Hub Company");
info.setProperty("project", "PrismInternal");
info.setProperty("mapVersion", "1");
info.setProperty("transformName", "Transform_Assay_CSV_Wide_to_Assay_CSV_Long");
// Raw list holding the one target object name.
List list = new ArrayList();
list.add("Header");
info.setProperty("targetObjectNames", list);
info.setProperty("creationTimestamp", "2017-06-21 04:56:35 IST");
info.setProperty("numSources", 1);
info.setProperty("numTargets", 1);
info.setProperty("sourceTypes", sourceTypes);
info.setProperty("targetTypes", targetTypes);
info.setProperty("sourceQNames", sourceQNames);
info.setProperty("targetQNames", targetQNames);
// The single target is written in ISO-8859-1.
info.setProperty("targetEncodings", Arrays.asList(new String[]{
  "ISO-8859-1"
	}));
// targetFfds gets one layout array, matching numTargets of 1.
targetFfds.add(T_FFDDATA0);
info.setProperty("targetFfds", targetFfds);
// The one target is a root and is not an array; targets are not processed in parallel.
targetRoots.add(true);
info.setProperty("targetRoots", targetRoots);
targetArrays.add(false);
info.setProperty("targetArrays", targetArrays);
info.setProperty("parallelizeTargets",false);
// Restrictions load first, so a missing restriction class fails class initialization before any
// block exists; blocks are built before the rule closures, which is fine because rules only run
// from populate calls at run time.
initRestrictions();
createTransformBlocks();

// Rule for the Initialize field: stamps the current date and time into the value map name and the
// three header keys, and returns "", so the field itself stays blank.
ruleBlock_0 = new F3<Context, CacheKey.MessageKey, Boolean, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional) {
// Each rule clears the map error flag on entry; logMessage sets it again on an error, and the rule
// then returns null instead of its value.
context.setMapError(false);
String __RET = "";
try {
RuleOperations.getCurrentDateTime ( ) ;
// One timestamp drives every key, so header rows and detail rows of the same run build the same
// strings.
TContivoData key_BatchID=context.getNewConverter().wrapValue(RuleOperations.getCurrentDateTime ( ) );
// Worked example with stamp T: gtfs[7] becomes "BMS_TestCodes_" then "BMS_TestCodes_T", and
// gtfs[3..5], first seeded by createTemporaryFields, become "T_H1Key_", "T_H2Key_" and "T_H3Key_".
// The order matters, because each statement reads the field it rewrites.
context.gtfs[7]=context.getGTFFormat(7).prepareTargetFieldData(context,"GF_ValueMap",true,true,false,"BMS_TestCodes_", txKey);context.gtfs[7]=context.getGTFFormat(7).prepareTargetFieldData(context,"GF_ValueMap",true,true,false,RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , context.getNewConverter().toString(key_BatchID) ), txKey);context.gtfs[3]=context.getGTFFormat(3).prepareTargetFieldData(context,"GF_H1_Key",true,true,false,RuleOperations.concat( context.getNewConverter().toString(key_BatchID) , context.getNewConverter().toString(context.gtfs[3]) ), txKey);context.gtfs[4]=context.getGTFFormat(4).prepareTargetFieldData(context,"GF_H2_Key",true,true,false,RuleOperations.concat( context.getNewConverter().toString(key_BatchID) , context.getNewConverter().toString(context.gtfs[4]) ), txKey);context.gtfs[5]=context.getGTFFormat(5).prepareTargetFieldData(context,"GF_H3_Key",true,true,false,RuleOperations.concat( context.getNewConverter().toString(key_BatchID) , context.getNewConverter().toString(context.gtfs[5]) ), txKey);
} catch (Exception exception) {
// Error messages carry the target path; this rule has no source paths or values.
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Initialize|Initialize", null, "", null, false, txKey, inAConditional);
}
// On a logged error, null goes back to populate, which then treats the field as having no data.
if (context.getMapError()) return null;
return __RET;

}
};
// Look-ahead rule that runs over detail rows before the header test codes are stored: any
// Accession value containing "ALL" is appended to the value map name.
ruleBlock_1 = new E4<Context, CacheKey.MessageKey, Boolean, Object>(){
public void e(Context context, CacheKey.MessageKey txKey, Boolean inAConditional, Object fieldArg0) {
context.setMapError(false);
try {
// Compare.contains is a substring test, so "ALL" anywhere in the value matches.
if(Compare.contains( context.getNewConverter().toString(fieldArg0) , "ALL" )){
{
// Example: with gtfs[7] at "BMS_TestCodes_T" and a value "X_ALL", the name becomes
// "BMS_TestCodes_T_X_ALL". Several matching rows each append their own suffix, which changes the
// map name that later rules build.
context.gtfs[7]=context.getGTFFormat(7).prepareTargetFieldData(context,"GF_ValueMap",true,true,false,RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , "_" ), txKey);context.gtfs[7]=context.getGTFFormat(7).prepareTargetFieldData(context,"GF_ValueMap",true,true,false,RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , context.getNewConverter().toString(fieldArg0) ), txKey);
}}
} catch (Exception exception) {
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Header1|LookAhead|FIXED_LENGTH_FIELD", new String[]{"Header|Header|Detail|Accession"}, null, new Object[]{fieldArg0}, false, txKey, inAConditional);
}
}
};
// Header1 column rule: counts columns in gtfs[0] and, from the third column on, stores a column's
// non-empty value in the map "<name>_1" under key gtfs[3] plus the counter.
ruleBlock_2 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional, Object fieldArg0) {
context.setMapError(false);
String __RET = "";
try {
// The counter rises before the test, so the first two columns (counts 1 and 2) are never stored.
// Example: the third column gives count 3; if its value exists, it is stored. A null decimal skips
// the store.
context.gtfs[0]=context.getGTFFormat(0).prepareTargetFieldData(context,"GF_Count1",true,true,false,RuleOperations.add( context.getNewConverter().toDecimal(context.gtfs[0]) , new TDecimal("1.0")).setDecimalScale(20,4), txKey);if(( context.getNewConverter().toDecimal(context.gtfs[0]) != null ) && ( context.getNewConverter().toDouble(context.getNewConverter().toDecimal(context.gtfs[0])) > 2.0 ) && Compare.exists(context.getNewConverter().toString(fieldArg0))){
{
String key_ValueMapData= "";
// The suffix "_1" keeps Header1 codes apart from the "_2" and "_3" maps, even when the column keys
// are the same.
key_ValueMapData = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , "_1" );
String key_mapKey= "";
// Example: gtfs[3] "T_H1Key_" plus the counter text gives a key for column 3 that ruleBlock_8
// rebuilds from its own counter.
key_mapKey = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[3]) , context.getNewConverter().toString(context.gtfs[0]) );
// Argument order is key, stored value, then map name; ruleBlock_8 reads with keyExistsInValueMap
// and getValueMapData using the same key and map name.
context.setValueMapData( context.getNewConverter().toString(key_mapKey) , context.getNewConverter().toString(fieldArg0), context.getNewConverter().toString(key_ValueMapData));
}}
} catch (Exception exception) {
// The source path on error is the input Column of Header1, with the column value as the source
// value.
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Header1|TestCode", new String[]{"Header|Header|Header1|Column"}, __RET, new Object[]{fieldArg0}, false, txKey, inAConditional);
}
if (context.getMapError()) return null;
return __RET;

}
};
// Same as the Header1 rule, but for Header2: counter gtfs[1], key prefix gtfs[4] and map suffix
// "_2".
ruleBlock_3 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional, Object fieldArg0) {
context.setMapError(false);
String __RET = "";
try {
context.gtfs[1]=context.getGTFFormat(1).prepareTargetFieldData(context,"GF_Count2",true,true,false,RuleOperations.add( context.getNewConverter().toDecimal(context.gtfs[1]) , new TDecimal("1.0")).setDecimalScale(20,4), txKey);if(( context.getNewConverter().toDecimal(context.gtfs[1]) != null ) && ( context.getNewConverter().toDouble(context.getNewConverter().toDecimal(context.gtfs[1])) > 2.0 ) && Compare.exists(context.getNewConverter().toString(fieldArg0))){
{
String key_ValueMapData= "";
// Map name is gtfs[7] plus "_2", which ruleBlock_8 builds as key_ValueMapData_2.
key_ValueMapData = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , "_2" );
String key_mapKey= "";
// Key is gtfs[4] plus the counter, which ruleBlock_8 gets by replacing gtfs[3] with gtfs[4] in its
// Header1 key.
key_mapKey = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[4]) , context.getNewConverter().toString(context.gtfs[1]) );
context.setValueMapData( context.getNewConverter().toString(key_mapKey) , context.getNewConverter().toString(fieldArg0), context.getNewConverter().toString(key_ValueMapData));
}}
} catch (Exception exception) {
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Header2|TestCode", new String[]{"Header|Header|Header2|Column"}, __RET, new Object[]{fieldArg0}, false, txKey, inAConditional);
}
if (context.getMapError()) return null;
return __RET;

}
};
// Same as the Header1 rule, but for Header3: counter gtfs[2], key prefix gtfs[5] and map suffix
// "_3".
ruleBlock_4 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional, Object fieldArg0) {
context.setMapError(false);
String __RET = "";
try {
context.gtfs[2]=context.getGTFFormat(2).prepareTargetFieldData(context,"GF_Count3",true,true,false,RuleOperations.add( context.getNewConverter().toDecimal(context.gtfs[2]) , new TDecimal("1.0")).setDecimalScale(20,4), txKey);if(( context.getNewConverter().toDecimal(context.gtfs[2]) != null ) && ( context.getNewConverter().toDouble(context.getNewConverter().toDecimal(context.gtfs[2])) > 2.0 ) && Compare.exists(context.getNewConverter().toString(fieldArg0))){
{
String key_ValueMapData= "";
key_ValueMapData = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , "_3" );
String key_mapKey= "";
// Key is gtfs[5] plus the counter, matching ruleBlock_8's second replacement, gtfs[4] to gtfs[5].
key_mapKey = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[5]) , context.getNewConverter().toString(context.gtfs[2]) );
context.setValueMapData( context.getNewConverter().toString(key_mapKey) , context.getNewConverter().toString(fieldArg0), context.getNewConverter().toString(key_ValueMapData));
}}
} catch (Exception exception) {
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Header3|TestCode", new String[]{"Header|Header|Header3|TestCode"}, __RET, new Object[]{fieldArg0}, false, txKey, inAConditional);
}
if (context.getMapError()) return null;
return __RET;

}
};
// Group rule for Detail: gives "1" when the row's Accession value exists and contains "ALL", and
// "0" otherwise, including when the value is absent.
ruleBlock_5 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional, Object fieldArg0) {
context.setMapError(false);
String __RET = "";
try {
// "0" is set before the test, so an exception in the test still leaves "0" to log and return
// unless the map error is set.
__RET = "0";if(Compare.exists(context.getNewConverter().toString(fieldArg0)) && Compare.contains( context.getNewConverter().toString(fieldArg0) , "ALL" )){
{
__RET = "1";
}}
} catch (Exception exception) {
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Detail|GROUP_RULE_FIELD", new String[]{"Header|Header|Detail|Accession"}, __RET, new Object[]{fieldArg0}, false, txKey, inAConditional);
}
if (context.getMapError()) return null;
return __RET;

}
};
// Rule for the Reset field: sets gtfs[0] back to decimal zero each time the field is processed and
// returns "".
ruleBlock_6 = new F3<Context, CacheKey.MessageKey, Boolean, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional) {
context.setMapError(false);
String __RET = "";
try {
// Only gtfs[0] is reset here; the other counters keep their values.
context.gtfs[0]=context.getGTFFormat(0).prepareTargetFieldData(context,"GF_Count1",true,true,false,TContivoData.newData(new TDecimal("0.0")), txKey);
} catch (Exception exception) {
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Detail|Reset", null, "", null, false, txKey, inAConditional);
}
if (context.getMapError()) return null;
return __RET;

}
};
// Copies the Accession source value to AccessionNumber unchanged, as an Object, so non-string data
// passes through as is.
ruleBlock_7 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional, Object fieldArg0) {
context.setMapError(false);
Object __RET = "";
try {
__RET = fieldArg0;
} catch (Exception exception) {
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Detail|Result|AccessionNumber", new String[]{"Header|Header|Detail|Accession"}, __RET, new Object[]{fieldArg0}, false, txKey, inAConditional);
}
if (context.getMapError()) return null;
return __RET;

}
};
// Rule for the Result TestCode: for each present ResultValue, advances gtfs[6] and joins the codes
// stored under that column index in the three header maps.
ruleBlock_8 = new F4<Context, CacheKey.MessageKey, Boolean, Object, Object>(){
public Object f(Context context, CacheKey.MessageKey txKey, Boolean inAConditional, Object fieldArg0) {
context.setMapError(false);
String __RET = "";
try {
// Each code defaults to the converter's form of "", so a header row with no entry for this column
// adds nothing to the joined result.
String testCode1= context.getNewConverter().toString("");
String testCode2= context.getNewConverter().toString("");
String testCode3= context.getNewConverter().toString("");
// With no ResultValue the rule returns "", and the counter does not move, so it still matches the
// next present value's column.
if(Compare.exists(context.getNewConverter().toString(fieldArg0))){
{
String key_ValueMapData_1= "";
// The three map names must match those built by ruleBlock_2, 3 and 4, since all use the current
// gtfs[7].
key_ValueMapData_1 = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , "_1" );
String key_ValueMapData_2= "";
key_ValueMapData_2 = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , "_2" );
String key_ValueMapData_3= "";
key_ValueMapData_3 = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[7]) , "_3" );
// gtfs[6] starts at 2, so the first present result gives 3, the same index ruleBlock_2 uses for
// the first stored header column.
context.gtfs[6]=context.getGTFFormat(6).prepareTargetFieldData(context,"GF_TestCount",true,true,false,RuleOperations.add( context.getNewConverter().toDecimal(context.gtfs[6]) , new TDecimal("1.0")).setDecimalScale(20,4), txKey);
String key_mapKey= "";
// Example: gtfs[3] "T_H1Key_" and counter 3 build the key of Header1 column 3.
key_mapKey = RuleOperations.concat( context.getNewConverter().toString(context.gtfs[3]) , context.getNewConverter().toString(context.gtfs[6]) );
// Checking the key first avoids reading a missing entry; a missing one leaves testCode1 empty.
if(context.keyExistsInValueMap( context.getNewConverter().toString(key_mapKey) , context.getNewConverter().toString(key_ValueMapData_1))){
testCode1 = context.getValueMapData(context.getNewConverter().toString(key_mapKey),context.getNewConverter().toString(key_ValueMapData_1), "Header|Header|Detail|Result|TestCode", txKey);}
String key_mapKey_1= "";
// Replace.string swaps the Header1 key text for the Header2 key, turning "T_H1Key_<n>" into
// "T_H2Key_<n>" with the same count.
key_mapKey_1 = Replace.string( context.getNewConverter().toString(key_mapKey) , context.getNewConverter().toString(context.gtfs[3]) , context.getNewConverter().toString(context.gtfs[4]));
if(context.keyExistsInValueMap( context.getNewConverter().toString(key_mapKey_1) , context.getNewConverter().toString(key_ValueMapData_2))){
testCode2 = context.getValueMapData(context.getNewConverter().toString(key_mapKey_1),context.getNewConverter().toString(key_ValueMapData_2), "Header|Header|Detail|Result|TestCode", txKey);}
String key_mapKey_2= "";
// Built from key_mapKey_1, so gtfs[4] becomes gtfs[5] and gives the Header3 key for the same
// column.
key_mapKey_2 = Replace.string( context.getNewConverter().toString(key_mapKey_1) , context.getNewConverter().toString(context.gtfs[4]) , context.getNewConverter().toString(context.gtfs[5]));
if(context.keyExistsInValueMap( context.getNewConverter().toString(key_mapKey_2) , context.getNewConverter().toString(key_ValueMapData_3))){
testCode3 = context.getValueMapData(context.getNewConverter().toString(key_mapKey_2),context.getNewConverter().toString(key_ValueMapData_3), "Header|Header|Detail|Result|TestCode", txKey);}
// Codes are joined in header order with no separator; example: "A", "" and "C" give "AC".
__RET = testCode1;
__RET = RuleOperations.concat( context.getNewConverter().toString(__RET) , context.getNewConverter().toString(testCode2) );
__RET = RuleOperations.concat( context.getNewConverter().toString(__RET) , context.getNewConverter().toString(testCode3) );
}}
} catch (Exception exception) {
// Logged under the TestCode target path, with ResultValue as the source path and the partial
// result built so far.
Transform_Assay_CSV_Wide_to_Assay_CSV_Long.logMessage(exception, context, "Header|Header|Detail|Result|TestCode", new String[]{"Header|Header|Detail|Result|ResultValue"}, __RET, new Object[]{fieldArg0}, false, txKey, inAConditional);
}
if (context.getMapError()) return null;
return __RET;

}
};
}
//restriction code
public static void initRestrictions()  {
	try {
		// Creates the restriction class by name through this class's loader and keeps its map; any
		// failure is wrapped in UnexpectedException, which, thrown from the static initializer,
		// makes class initialization fail.
		restrictions = ((Restrictions) (Transform_Assay_CSV_Wide_to_Assay_CSV_Long.class.getClassLoader().loadClass("T_Restriction_Transform_Assay_CSV_Wide_to_Assay_CSV_Long").newInstance())).getRestrictions();
		} catch (final Exception e) {
     throw new UnexpectedException(e);
  	}
  }



	/**
	 * Uses only the first input; with none, null is passed and the single-input overload throws.
	 */
	public void initializeTransform(Context context, Input... inputs) throws Exception {
		Input input = inputs.length > 0 ? inputs[0] : null;
		initializeTransform(context, input);
	}
  
  
	/**
	 * Always reports finished; the transform keeps no pending work of its own.
	 */
	public boolean isFinished() {
		return true;
	}


	/**
	 * Does nothing; no state here depends on size.
	 */
	public void reset(int size) {
	}
	
	public void setContext(Context context) {
		this.transformContext = context;
	}
	

	  /**
	   * Prepares a run: new target cache, context binding, input wiring, temp fields, dependency
	   * registration, the block index and parsing, in that order.
	   */
	  public void initializeTransform(Context context, Input in) throws Exception {
		  // A fresh cache per call keeps earlier runs' target values from leaking into this one.
		  dataMap = new ForgetfulCache("TARGET", true);
		  transformContext = context;

		  // The context is set on the input before it is used, so the input sees this run's
		  // context.
		  if (in != null) {
			  in.setContext(context);
				
			  
			  // Only the first input's block map and blocks are kept, shared by all later
			  // instances; later inputs must expose the same block layout at the same indexes.
			  if(inputBlockMap1 == null){
				  inputBlockMap1 = in.getBlockMap();
				  inputBlocks1 = in.getOutputBlocks();
			  }
			  			  
			// Temp fields have to exist before generateDependencies and before any rule reads
			// context.gtfs.
			createTemporaryFields(context);
			// Registers this transform's blocks against the target cache and the input's data map;
			// each block's getDependencies and getLoopControl use inputBlocks1, which was set just
			// above.
			context.generateDependencies(blocks, true, dataMap, null, new DiskBackedMap[]{in.getDataMap()});
				
			// The lock and the empty check let concurrent first calls fill the shared xpath map
			// only once.
			synchronized (blockMap) {
				if (blockMap.isEmpty()) {
					for (int i = 0; i < blocks.length; ++i) {
						blockMap.put(blocks[i].getXpath(), i);
					}
				}
			}

			// The input is parsed only if it reports a source, so an input without one is wired up
			// but not read.
			if (in.hasSource()) {
				in.parse();
			}

		} else {
			// A null input means no source at all, which this transform rejects.
			throw new UnexpectedException("The transform expects 1 inputs. However, only 0 input(s) are passed into the transform.");
		}
	  }



	/**
	 * Returns the shared map as loaded, not a copy.
	 */
	public Map<String, String[][]> getRestrictions() {
		return restrictions;
	}

  
  /**
   * The transform has no source of its own; hasSource, setSource, parse and setLoader are empty
   * members of the interfaces it implements.
   */
  public boolean hasSource() { return false;}  
  
  public void setSource(Object source) {}
  
  /**
   * Returns the shared static array, so callers see the same block objects across instances.
   */
  public Block[] getOutputBlocks() { return blocks; }
  /**
   * A new empty map on every call; this transform declares no attribute fields.
   */
  public Map<String, QueryGroupNode.AttrField> getAttrFields() { return new HashMap<String, QueryGroupNode.AttrField>(); }
  
  public Map<String, Integer> getBlockMap() { return blockMap; }

  /**
   * Null until initializeTransform has run.
   */
  public DiskBackedMap<CacheKey, Object> getDataMap() { return dataMap; }
  
  /**
   * No extra data map or trace map is kept, so both return null.
   */
  public DiskBackedMap<CacheKey, Object> getExtraDataMap() { return null;}
  
  public DiskBackedMap<CacheKey, MapTrace> getTraceMap() { return null;}

  public TransformInfo getTransformInfo() { return info; }
  
  /**
   * Creates the eight global temp fields and their formats on the context; rules address them by
   * index, and a rule read before this call would fail.
   */
  public void createTemporaryFields(Context context) {
	context.gtfs = new Object[8];
	context.gtfFormats = new FieldFormat[8];
	// gtfs[0..2] are the Header1 to Header3 column counters, starting at "0", so the first column
	// of each row counts as 1.
	context.gtfFormats[0] = new FieldFormat(1, 2, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[0] = context.getGTFFormat(0).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "0", null);
	context.gtfFormats[1] = new FieldFormat(1, 2, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[1] = context.getGTFFormat(1).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "0", null);
	context.gtfFormats[2] = new FieldFormat(1, 2, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[2] = context.getGTFFormat(2).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "0", null);
	// gtfs[3..5] hold the per-row key texts; ruleBlock_0 puts the batch stamp in front of them.
	context.gtfFormats[3] = new FieldFormat(203, 1, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[3] = context.getGTFFormat(3).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "_H1Key_", null);
	context.gtfFormats[4] = new FieldFormat(203, 1, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[4] = context.getGTFFormat(4).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "_H2Key_", null);
	context.gtfFormats[5] = new FieldFormat(203, 1, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[5] = context.getGTFFormat(5).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "_H3Key_", null);
	// The result counter starts at "2", so its first step lands on 3, the first stored header
	// column.
	context.gtfFormats[6] = new FieldFormat(1, 2, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[6] = context.getGTFFormat(6).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "2", null);
	// The value map name starts empty; ruleBlock_0 sets it and ruleBlock_1 may extend it.
	context.gtfFormats[7] = new FieldFormat(203, 1, 0, -1, -1, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(false, FieldFormat.WSProcType.PRESERVE, false, ' ', false, false), "", (String[][]) null, -1, null, false, null, -1, 6, null, false, null, false);
	context.gtfs[7] = context.getGTFFormat(7).prepareTargetFieldData(context, "Global Temp Field", true, true, false, "", null);
  }

/**
 * Puts the root group into slot 0, then the rest in createTransformBlocks0; blocks are filled by
 * index, so the slot numbers and getNumber must match.
 */
public static void createTransformBlocks() {
addBlock(
new BlockBase() {
    // Pipe-separated xpath used as the blockMap key and in messages.
    String xPath = "Header|Header";
    String name = "Header";
    
    // Group blocks only open and close output; they have no field value of their own.
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        TransformUtil.startGroup(this, null, null, false, false, false, false, false, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 0; }

    public int getDepth() { return 2; }

    public boolean isMandatory() { return false; }
},
0);

// Children go in after the root; their getParent calls resolve blocks[0] at run time.
createTransformBlocks0();
}
public static void createTransformBlocks0() {
addBlock(
new BlockBase() {
    // Optional group holding the Initialize field; its parent is the root.
    String xPath = "Header|Header|Initialize";
    String name = "Initialize";
    
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        TransformUtil.startGroup(this, null, null, false, false, false, false, false, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 1; }

    public int getDepth() { return 3; }

    public Block getParent() { return blocks[0]; }

    public boolean isMandatory() { return false; }
},
1);

addBlock(
new BlockBase() {
    // Field whose rule sets the batch stamp and keys; the Header1 look-ahead names it as a
    // same-iteration dependency so the keys are built first.
    String xPath = "Header|Header|Initialize|Initialize";
    String name = "Initialize";
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 // processField handles the field; the populate method below supplies its value.
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      // The cache key identifies this field in the current iteration; txKey, derived from it, tags
      // any messages.
      CacheKey key = hierarchy.getKey(this, false);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // No source value is read; the rule runs only for its effect on the temp fields.
      Object result = ruleBlock_0.f(context, txKey, false);
      // A blank result is run through the format with ""; the prepared value replaces it only if
      // it is neither null nor a blank string, so any default the format adds is kept.
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          // Data marked "no data" but not an empty string is passed as null, so the format treats
          // it as missing rather than as a value.
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      // With an Output the value is written straight out; without one it is kept in the target
      // cache for later use.
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      // Tells the context that this block's value for the key is ready.
      context.processBlock(this, key); 
    }
    
    // Built once and cached; this field declares no dependencies.
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		dependencies = ListUtil.list(); 
		return dependencies; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 2; }

    public String getLogicalRecord() { return "Header|Header|Initialize|Initialize"; } 

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[1]; }

    public boolean isMandatory() { return false; }
},
2);

addBlock(
new BlockBase() {
    // Optional group for the first header row.
    String xPath = "Header|Header|Header1";
    String name = "Header1";
    
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        TransformUtil.startGroup(this, null, null, false, false, false, false, false, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 3; }

    public int getDepth() { return 3; }

    public Block getParent() { return blocks[0]; }

    public boolean isMandatory() { return false; }
},
3);

addBlock(
new BlockBase() {
    // Looping group over the same input block as Detail, so the "ALL" test sees each detail row
    // before any header code is stored.
    String xPath = "Header|Header|Header1|LookAhead";
    String name = "LookAhead";
    
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        // Unlike the Detail and Result groups, this loop group passes true as its fourth flag.
        TransformUtil.startLoopGroup(this, null, null, true, false, false, false, false, null, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		// Loops on inputBlocks1[7], the same input block as the Detail group's loop.
		LoopingControl lc = new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation(inputBlocks1[7], Collections.EMPTY_LIST, 0)), 1, 0);
		list.add(lc); 
		loopControl = list; 
		return loopControl; 
	}
    
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Both lists are built on first call from the shared input maps, so they need
		// initializeTransform to have run.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)); 
		return dependencies; 
	}

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 4; }

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[3]; }

    public boolean isMandatory() { return false; }
},
4);

addBlock(
new BlockBase() {
    // Holds no output value; its rule only extends the value map name from each Accession value
    // seen.
    String xPath = "Header|Header|Header1|LookAhead|FIXED_LENGTH_FIELD";
    String name = "FIXED_LENGTH_FIELD";
    
    FieldFormat format = new FieldFormat(200, 1, 0, 10, 10, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      ValueOutput valueOutput = new ValueOutput();
// The source value is written into a ValueOutput, read from the input's data map of input 0.
inputBlocks1[8].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // E4 returns nothing, so the field stays empty.
      ruleBlock_1.e(context, txKey, false, valueOutput.value);
      // Prepared from null, so whatever the format yields for no data is output.
      Object result = format.prepareTargetFieldData(context, xPath, true, true, false, null, txKey, false);
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Source is Accession; depends on the Initialize field in the same iteration, since
		// gtfs[7] must already hold the batch stamp before "ALL" suffixes are appended.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Accession")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(blocks[2], DependencyAnalyzer.DependencyType.SAME_ITERATION, null, blocks[4]), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)); 
		return dependencies; 
	}
    
    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		// Loops with its parent LookAhead group.
		list.addAll(blocks[4].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 5; }

    public String getLogicalRecord() { return "Header|Header|Header1|LookAhead|FIXED_LENGTH_FIELD"; } 

    public int getDepth() { return 5; }

    public Block getParent() { return blocks[4]; }

    public boolean isMandatory() { return false; }
},
5);

addBlock(
new BlockBase() {
    // Repeats per Header1 column and feeds ruleBlock_2 each column value; its own output value is
    // blank.
    String xPath = "Header|Header|Header1|TestCode";
    String name = "TestCode";

    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		// Loops over inputBlocks1[2], one iteration per input column.
		LoopingControl lc = new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation(inputBlocks1[2], Collections.EMPTY_LIST, 0)), 1, 0);
		list.add(lc); 
		loopControl = list; 
		return loopControl; 
	}
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      ValueOutput valueOutput = new ValueOutput();
inputBlocks1[2].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // The rule returns "", so populate takes the blank branch for each column.
      Object result = ruleBlock_2.f(context, txKey, false, valueOutput.value);
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Depends on the completed LookAhead loop (block 5), since the map name it uses in
		// ruleBlock_2 is only final after every "ALL" suffix is added.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header1|Column")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(blocks[5], DependencyAnalyzer.DependencyType.COMPLETED_LOOP, blocks[4]), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header1|Column")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header1|Column")).intValue()], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)); 
		return dependencies; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 6; }

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[3]; }

    public boolean isMandatory() { return false; }
},
6);

addBlock(
new BlockBase() {
    String xPath = "Header|Header|Header2";
    String name = "Header2";
    
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        TransformUtil.startGroup(this, null, null, false, false, false, false, false, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 7; }

    public int getDepth() { return 3; }

    public Block getParent() { return blocks[0]; }

    public boolean isMandatory() { return false; }
},
7);

addBlock(
new BlockBase() {
    // Same pattern as Header1 TestCode for the second header row, using ruleBlock_3 and
    // inputBlocks1[4].
    String xPath = "Header|Header|Header2|TestCode";
    String name = "TestCode";

    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		LoopingControl lc = new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation(inputBlocks1[4], Collections.EMPTY_LIST, 0)), 1, 0);
		list.add(lc); 
		loopControl = list; 
		return loopControl; 
	}
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      ValueOutput valueOutput = new ValueOutput();
inputBlocks1[4].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      Object result = ruleBlock_3.f(context, txKey, false, valueOutput.value);
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Ordered after the completed Header1 TestCode loop (block 6), which already holds the
		// final map name.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header2|Column")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(blocks[6], DependencyAnalyzer.DependencyType.COMPLETED_LOOP, blocks[6]), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header2|Column")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header2|Column")).intValue()], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)); 
		return dependencies; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 8; }

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[7]; }

    public boolean isMandatory() { return false; }
},
8);

addBlock(
new BlockBase() {
    String xPath = "Header|Header|Header3";
    String name = "Header3";
    
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        TransformUtil.startGroup(this, null, null, false, false, false, false, false, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 9; }

    public int getDepth() { return 3; }

    public Block getParent() { return blocks[0]; }

    public boolean isMandatory() { return false; }
},
9);

addBlock(
new BlockBase() {
    // Same pattern for the third header row, using ruleBlock_4 and inputBlocks1[6].
    String xPath = "Header|Header|Header3|TestCode";
    String name = "TestCode";

    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		LoopingControl lc = new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation(inputBlocks1[6], Collections.EMPTY_LIST, 0)), 1, 0);
		list.add(lc); 
		loopControl = list; 
		return loopControl; 
	}
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      ValueOutput valueOutput = new ValueOutput();
inputBlocks1[6].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      Object result = ruleBlock_4.f(context, txKey, false, valueOutput.value);
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Unlike the other header rows, the source path here is Header3|TestCode, not Column; it
		// depends on the completed Header2 loop.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header3|TestCode")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(blocks[8], DependencyAnalyzer.DependencyType.COMPLETED_LOOP, blocks[8]), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header3|TestCode")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Header3|TestCode")).intValue()], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)); 
		return dependencies; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 10; }

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[9]; }

    public boolean isMandatory() { return false; }
},
10);

addBlock(
new BlockBase() {
    // Repeating group for detail rows; Reset and the Result group are its children.
    String xPath = "Header|Header|Detail";
    String name = "Detail";
    
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        // Unlike the LookAhead group, the fourth flag here is false.
        TransformUtil.startLoopGroup(this, null, null, false, false, false, false, false, null, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		// Loops over inputBlocks1[7], once per detail row.
		LoopingControl lc = new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation(inputBlocks1[7], Collections.EMPTY_LIST, 0)), 1, 0);
		list.add(lc); 
		loopControl = list; 
		return loopControl; 
	}
    
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)); 
		return dependencies; 
	}

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 11; }

    public int getDepth() { return 3; }

    public Block getParent() { return blocks[0]; }

    public boolean isMandatory() { return false; }
},
11);

addBlock(
new BlockBase() {
    // Group rule field for Detail; Reset and all four Result fields list it in getGRFs.
    String xPath = "Header|Header|Detail|GROUP_RULE_FIELD";
    String name = "GROUP_RULE_FIELD";
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 // Unlike the other fields, this call passes true and "true" for the group rule arguments.
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, true, "true", false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      ValueOutput valueOutput = new ValueOutput();
inputBlocks1[8].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // Reads the Accession value from inputBlocks1[8] and turns it into "1" or "0" through
      // ruleBlock_5.
      Object result = ruleBlock_5.f(context, txKey, false, valueOutput.value);
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, "true", false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Waits for the completed Header3 loop and for Result TestCode from the previous
		// iteration, so all header codes are stored before detail rows are decided.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Accession")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(blocks[10], DependencyAnalyzer.DependencyType.COMPLETED_LOOP, blocks[10], blocks[11]), new DependencyAnalyzer.Dependency(blocks[17], DependencyAnalyzer.DependencyType.COMPLETED_LOOP_PREVIOUS_ITERATION, blocks[14]), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0)); 
		return dependencies; 
	}
    
    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		// Loops with the Detail group.
		list.addAll(blocks[11].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 12; }

    public String getLogicalRecord() { return "Header|Header|Detail|GROUP_RULE_FIELD"; } 

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[11]; }

    public boolean isMandatory() { return false; }
},
12);

addBlock(
new BlockBase() {
    // Field run once per detail row to reset gtfs[0]; its output stays blank.
    String xPath = "Header|Header|Detail|Reset";
    String name = "Reset";
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, false), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // Like Initialize, no source value is read.
      Object result = ruleBlock_6.f(context, txKey, false);
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// The same-iteration dependency on the group rule field appears twice in this list.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(blocks[12], DependencyAnalyzer.DependencyType.SAME_ITERATION), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(blocks[12], DependencyAnalyzer.DependencyType.SAME_ITERATION)); 
		return dependencies; 
	}
    
    List<Block> grfs = null;

    public List<Block> getGRFs() { 
		if (grfs != null) { 
			return grfs;
		} 
		// The group rule field that governs this field.
		grfs = ListUtil.list(blocks[12]); 
		return grfs; 
	}
    
    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		list.addAll(blocks[11].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 13; }

    public String getLogicalRecord() { return "Header|Header|Detail|Reset"; } 

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[11]; }

    public boolean isMandatory() { return false; }
},
13);

addBlock(
new BlockBase() {
    // Repeating group that produces one output record per input result.
    String xPath = "Header|Header|Detail|Result";
    String name = "Result";
    
    public void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        TransformUtil.startLoopGroup(this, null, null, false, false, false, false, false, null, hierarchy, traceMap, output);
    }

    public void end(Output output) {
      output.end();
    }

    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		// Loops over inputBlocks1[10] and then, through the Detail controls, over detail rows,
		// giving one Result per result inside each detail row.
		LoopingControl lc = new LoopingControl(this, ListUtil.list(new LoopingControl.LoopingAssociation(inputBlocks1[10], Collections.EMPTY_LIST, 0)), 1, 0);
		list.add(lc); 
		list.addAll(blocks[11].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}
    
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Result")).intValue()], DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION, 0)); 
		return dependencies; 
	}

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 14; }

    public int getDepth() { return 4; }

    public Block getParent() { return blocks[11]; }

    public boolean isMandatory() { return false; }
},
14);

addBlock(
new BlockBase() {
    // Copies the accession value into each Result record.
    String xPath = "Header|Header|Detail|Result|AccessionNumber";
    String name = "AccessionNumber";
    
    // The four Result fields share one format whose last WSPadFlags argument is true, unlike the
    // header fields.
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      ValueOutput valueOutput = new ValueOutput();
// Reads the Accession value from inputBlocks1[8], the same source as the look-ahead and the group
// rule.
inputBlocks1[8].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      Object result = ruleBlock_7.f(context, txKey, false, valueOutput.value);
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Runs after Reset in the same iteration and after Result TestCode in the previous one.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Accession")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, blocks[14], 0), new DependencyAnalyzer.Dependency(blocks[13], DependencyAnalyzer.DependencyType.SAME_ITERATION, null, blocks[14]), new DependencyAnalyzer.Dependency(blocks[17], DependencyAnalyzer.DependencyType.PREVIOUS_ITERATION), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Result")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(blocks[12], DependencyAnalyzer.DependencyType.SAME_ITERATION)); 
		return dependencies; 
	}
    
    List<Block> grfs = null;

    public List<Block> getGRFs() { 
		if (grfs != null) { 
			return grfs;
		} 
		grfs = ListUtil.list(blocks[12]); 
		return grfs; 
	}
    
    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		// Takes the Result group's controls, both the result loop and the detail loop.
		list.addAll(blocks[14].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 15; }

    public String getLogicalRecord() { return "Header|Header|Detail|Result|AccessionNumber"; } 

    public int getDepth() { return 5; }

    public Block getParent() { return blocks[14]; }

    public boolean isMandatory() { return false; }
},
15);

addBlock(
new BlockBase() {
    // Copies the sample value with no rule.
    String xPath = "Header|Header|Detail|Result|Sample";
    String name = "Sample";
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      ValueOutput valueOutput = new ValueOutput();
// The source block's sensitive flag is passed to the format so the value is handled the same way
// in the target.
Boolean sensitive = inputBlocks1[9].isSensitive();
inputBlocks1[9].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey key = hierarchy.getKey(this, false);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // No-data becomes null; an any-attribute wrapper is unwrapped to its inner value before
      // formatting.
      Object result = format.prepareTargetFieldData(context, xPath, true, true, false, !ParserUtil.isNoData(valueOutput.value) ? valueOutput.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)valueOutput.value).value : valueOutput.value : null, txKey, false, sensitive.booleanValue());
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// The source is Sample, read per Result iteration.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Sample")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, blocks[14], 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Result")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(blocks[12], DependencyAnalyzer.DependencyType.SAME_ITERATION)); 
		return dependencies; 
	}
    
    List<Block> grfs = null;

    public List<Block> getGRFs() { 
		if (grfs != null) { 
			return grfs;
		} 
		grfs = ListUtil.list(blocks[12]); 
		return grfs; 
	}
    
    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		list.addAll(blocks[14].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 16; }

    public String getLogicalRecord() { return "Header|Header|Detail|Result|Sample"; } 

    public int getDepth() { return 5; }

    public Block getParent() { return blocks[14]; }

    public boolean isMandatory() { return false; }
},
16);

addBlock(
new BlockBase() {
    // Gets its value from ruleBlock_8, fed by each result value, and outputs the joined header
    // codes for that column.
    String xPath = "Header|Header|Detail|Result|TestCode";
    String name = "TestCode";
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      CacheKey key = hierarchy.getKey(this, false);
      ValueOutput valueOutput = new ValueOutput();
// The input is ResultValue, not a test code; ruleBlock_8 uses it only to check that a value exists
// before it advances the counter.
inputBlocks1[11].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // Each present value moves gtfs[6] forward once, so processing a result twice would shift
      // every later column.
      Object result = ruleBlock_8.f(context, txKey, false, valueOutput.value);
      if (ParserUtil.isBlankTargetData(result)) {
        Object preparedResult = format.prepareTargetFieldData(context, xPath, true, true, false, "", txKey, false);
        if (preparedResult != null && !(preparedResult instanceof String && StringUtil.isBlank((String)preparedResult))) {
          result = preparedResult;
        }
      } else {
          result = format.prepareTargetFieldData(context, xPath, true, true, false, ParserUtil.isNoData(result) && !ParserUtil.isEmptyStringData(result) ? null:result, txKey, false);
      }
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		// Runs after AccessionNumber in the same iteration and after the group rule field.
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Result|ResultValue")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(blocks[15], DependencyAnalyzer.DependencyType.SAME_ITERATION), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Result")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(blocks[12], DependencyAnalyzer.DependencyType.SAME_ITERATION)); 
		return dependencies; 
	}
    
    List<Block> grfs = null;

    public List<Block> getGRFs() { 
		if (grfs != null) { 
			return grfs;
		} 
		grfs = ListUtil.list(blocks[12]); 
		return grfs; 
	}
    
    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		list.addAll(blocks[14].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 17; }

    public String getLogicalRecord() { return "Header|Header|Detail|Result|TestCode"; } 

    public int getDepth() { return 5; }

    public Block getParent() { return blocks[14]; }

    public boolean isMandatory() { return false; }
},
17);

addBlock(
new BlockBase() {
    // Copies the result value itself, in the same way as Sample.
    String xPath = "Header|Header|Detail|Result|ResultValue";
    String name = "ResultValue";
    
    FieldFormat format = new FieldFormat(200, 1, 0, -1, 0, false, -1, new FieldFormat.ValueLimiters(null, false, null, false), new FieldFormat.WSPadFlags(true, FieldFormat.WSProcType.PRESERVE, false, ' ', true, true), "", (String[][]) null, 0, null, false, null, -1, 6, 0, true, null, false);
    List<DependencyAnalyzer.Dependency> dependencies = null;

    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
     	 TransformUtil.processField(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, false, null, false, hierarchy, dataMap, traceMap, context, output); 
    }

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
      ValueOutput valueOutput = new ValueOutput();
// Reads the same input block as Result TestCode, so both fields see the same value in each
// iteration.
Boolean sensitive = inputBlocks1[11].isSensitive();
inputBlocks1[11].process(hierarchy, context.getInputDataMap(0), context, context.getInputTraceMap(0), valueOutput);
      CacheKey key = hierarchy.getKey(this, false);
      CacheKey.MessageKey txKey = ParserUtil.convertToMessageKey(key, getLogicalRecord(), false);
      // Sensitive data stays marked as sensitive when it is formatted for the target.
      Object result = format.prepareTargetFieldData(context, xPath, true, true, false, !ParserUtil.isNoData(valueOutput.value) ? valueOutput.value instanceof Context.XSAnyAttributeData ? ((Context.XSAnyAttributeData)valueOutput.value).value : valueOutput.value : null, txKey, false, sensitive.booleanValue());
      if (output != null) {
        TransformUtil.outputValue(this,  true, true, false, 1, 200, false, false, FieldData.FieldType.element, null, false, result, txKey, context, output, null);
      } else {
      	dataMap.put(key, result);
      }
      context.processBlock(this, key); 
    }
    
    public List<DependencyAnalyzer.Dependency> getDependencies() { 
		if (dependencies != null) { 
			return dependencies;
		} 
		dependencies = ListUtil.list(new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Result|ResultValue")).intValue()], DependencyAnalyzer.DependencyType.SOURCE, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail|Result")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(inputBlocks1[(inputBlockMap1.get("Header|Header|Detail")).intValue()], DependencyAnalyzer.DependencyType.SOURCE_LOOP, 0), new DependencyAnalyzer.Dependency(blocks[12], DependencyAnalyzer.DependencyType.SAME_ITERATION)); 
		return dependencies; 
	}
    
    List<Block> grfs = null;

    public List<Block> getGRFs() { 
		if (grfs != null) { 
			return grfs;
		} 
		grfs = ListUtil.list(blocks[12]); 
		return grfs; 
	}
    
    List<LoopingControl> loopControl = null;

    public List<LoopingControl> getLoopControl() { 
		if (loopControl != null) { 
			return loopControl;
		} 
		List list  = new ArrayList();
		
		list.addAll(blocks[14].getLoopControl());
		loopControl = list; 
		return loopControl; 
	}

    public FieldFormat getFieldFormat() { return format; }

    public String getName() { return name; }

    public String getXpath() { return xPath; }

    public int getNumber() { return 18; }

    public String getLogicalRecord() { return "Header|Header|Detail|Result|ResultValue"; } 

    public int getDepth() { return 5; }

    public Block getParent() { return blocks[14]; }

    public boolean isMandatory() { return false; }
},
18);
}
  
  /**
   * Writes into the shared array at the given slot; a reused index overwrites the earlier block.
   */
  protected static void addBlock(Block block, int index) {
      blocks[index] = block;
  }

  public void parse() {
  }

  public void setLoader(IDataLoader loader) {
  }

  /**
   * Both getters go through to the shared TransformInfo.
   */
  public Object getProperty(String s) {
    return info.getProperty(s);
  }

  public Map<String, Object> getProperties() {
    return info.getProperties();
  }

    /**
     * Decides the severity of a rule exception, sets the map error flag for errors, masks values
     * when sensitive, and hands the message to the context.
     */
    private static void logMessage(final Exception exception,
                                   final Context context, final String path, final String[] mapPaths, Object nodeValue, Object[] sourceValues, final boolean inAConditional,
                                   final CacheKey.MessageKey txKey, final boolean sensitive) {
        int severity;
        // Message exceptions carry tags; FATAL ones are rethrown and stop the run.
        if(exception instanceof RuntimeMessageException) {
            MessageInfo mInfo = ((RuntimeMessageException) exception).getInfo();
            if(mInfo.includesTag(Tag.FATAL)) {
                throw (RuntimeMessageException) exception;
            }

            // ERROR-tagged messages get severity 10 and set the map error, so the calling rule
            // returns null; other tagged messages get 11 and leave the rule's result in place.
            if(mInfo.includesTag(Tag.ERROR)) {
                severity = 10;
                context.setMapError(true);
            } else {
                severity = 11;
            }
        } else {
            // Any other exception counts as an error with severity 10.
            severity = 10;
            context.setMapError(true);
        }
        Map<String, Object> details = new HashMap<String, Object>();
        details.put("exception", exception);
        // Masking writes into the caller's sourceValues array and replaces the node value with a
        // fixed mask string.
        if (sensitive) {
          if (sourceValues != null) {
            for (int i = 0; i < sourceValues.length; i++) {
              sourceValues[i] = "XXXXXXXX";
            }
          }
          nodeValue = "XXXXXXXX";
        }
         // The node value is dropped whenever the map error is set, so error messages carry no
         // computed value.
         context.addMessage(severity, path, mapPaths, sourceValues,
         context.getMapError() ? null : nodeValue, details, txKey);
    }


   
}
