/*
 * Parses delimited text into a tree of named nodes: FDELL tokens separate the fields of a record,
 * RDELL tokens separate records, and LEFTQUOTEL/RIGHTQUOTEL pairs let a field hold either
 * delimiter. The entry rule file() reads Title1, Title2, Header1, Header2 and Header3 records in
 * that order, then any number of Detail records, and opens a named group in an FFD.FAXCallback
 * around each one. Inside a record, the field rules collect token text on sb_stack, and makeField
 * formats that text with the "quotes" syntax and stores it as a named child node. setLexer and
 * setFax must both be called before file(), because error reporting, field bracketing, positions
 * and the tree all go through the lexer and the callback. Errors are collected in getErrorList
 * rather than thrown, and the runtime's recover then skips ahead using the FOLLOW sets.
 */
import com.contivo.mixedruntime.runtime.ffd.AntlrLexer;
import com.contivo.mixedruntime.runtime.ffd.AntlrParser;
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FfdUtils;
import com.contivo.mixedruntime.runtime.ffd.MarkingTokenStream;
import com.contivo.mixedruntime.runtime.ffd.Tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

public class In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Parser extends Parser implements AntlrParser
{

	int[][] decisionPoints = new int[][] { new int[] { 9 }, new int[] { 9 },
				new int[] { 9 }, new int[] { 9 },
				new int[] { 9 }, new int[] { 9 },
				new int[] { 5 }, new int[] { 5 },
				new int[] { 5 }, new int[] { 5 },
				new int[] { 5 }, new int[] { 5 },
				new int[] { 5 }, new int[] { 5 },
				new int[] { }, new int[] { 4, 5, 9 },
				new int[] { }, new int[] { 4, 7, 10 },
				new int[] { 7, -1, 4, 5, 9, 10 }, new int[] { },
				new int[] { 4, 5, 9 }, new int[] { },
				new int[] { 4, 7, 10 }, new int[] { 7, -1, 4, 10 },
				new int[] { 4, 5, 9, 7, 10 },
				new int[] { 4, 7, 10 }, new int[] { 4, 5, 9 } };

    /**
     * Indexed by token type, so tokenNames[RDELL] is "RDELL" at index 9; the first four entries
     * are the runtime's reserved types, and getTokenNames hands this array to error reporting.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", 
		"<EOR>", 
		"<DOWN>", 
		"<UP>", 
		"DATA", 
		"FDELL", 
		"FIXED_WIDTH_DATA", 
		"LEFTQUOTEL",
		"LOOK_AHEAD_DATA", 
		"RDELL", 
		"RIGHTQUOTEL", 
		"SKIPEOFNEWLINE"
    };

	/**
	 * Same value as the runtime's Token.EOF; the lookahead switches in the field rules test for it
	 * to end a field at end of input.
	 */
	public static final int EOF = -1;

	/**
	 * Each token type equals that token's index in tokenNames, and it is what input.LA(n) returns
	 * in every lookahead switch below.
	 */
	public static final int DATA = 4;
	public static final int FDELL = 5;
	public static final int FIXED_WIDTH_DATA = 6;
	public static final int LEFTQUOTEL = 7;
	public static final int LOOK_AHEAD_DATA = 8;
	public static final int RDELL = 9;
	public static final int RIGHTQUOTEL = 10;
	public static final int SKIPEOFNEWLINE = 11;

	/**
	 * No delegate grammars are combined into this parser, so the array is empty.
	 */
	public Parser[] getDelegates() { return new Parser[] {}; }

	/**
	 * Starts with a fresh RecognizerSharedState, so the follow stack and error flags begin empty.
	 */
	public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Parser(TokenStream input)
	{
		this(input, new RecognizerSharedState());
	}

	public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Parser(TokenStream input, RecognizerSharedState state)
	{
		super(input, state);

		// Registers the only syntax in this parser, under the key "quotes". Every makeField call
		// in the rules fetches it through getSyntax, and the arguments are passed to
		// FfdUtils.makeSyntax as they stand.
		syntaxMap.put(
			"quotes", 
			FfdUtils.makeSyntax(
				"Quotes", 
				"\"", 
				"\"", 
				' ', 
				true, 
				false, 
				true, 
				false,
				false, 
				257, 
				"", 
				"", 
				null, 
				0, 
				"",
				1, 
				"", 
				"20", 
				true, 
				true));

		// The position snapshot starts at zero and stays there until a token start or a lexer
		// position is recorded.
		position = 0;
		line = 0;
		posInLine = 0;
		// Builders are stacked with the top at index 0, so nested field rules each work on their
		// own builder.
		sb_stack = new ArrayList<StringBuilder>();

		// Receives every reported error that is not a truncation error, in the order it was
		// reported.
		errors = new ArrayList<FfdUtils.ParserError>();

		firstMatch = false;
		// Stays false unless setConvertBinary changes it; makeField passes it on to formatValue.
		convertBinary = false;
	}

	public String[] getTokenNames() { return tokenNames; }
	public String getGrammarFileName() { return "D:\\latestprism\\apache-tomcat-8.5.8\\webapps\\ROOT\\WEB-INF\\PrismInternal2\\In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0.g"; }



	/**
	 * Named counts that are stored and read only through setCount and getCount.
	 */
	Map<String, Integer> countFields = new HashMap<String, Integer>();

	public void setCount(String name, int val)
	{
		countFields.put(name, val);
	}

	public int getCount(String name)
	{
		// The name must already have been stored by setCount: for a missing key the map returns
		// null, and unboxing null to int throws NullPointerException.
		return countFields.get(name);
	}
	
	/**
	 * Holds the syntaxes by key; the constructor puts "quotes" here.
	 */
	Map<String, FFD.Syntax> syntaxMap = new HashMap<String, FFD.Syntax>();

	boolean convertBinary;


    /**
     * Delegates to the callback, so it works only after setFax. Every rule returns this same root
     * rather than a subtree of its own.
     */
    public Tree getRoot() {
        return fax.getRoot();
    }

	/**
	 * Tree builder that holds a cursor on the current node. Groups and fields move the cursor down
	 * with toChild and back up with toParent, so every downward move in the rules needs a matching
	 * upward one.
	 */
	FFD.FAXCallback fax;

    /**
     * Returns the live list itself, so a caller keeps seeing errors added later.
     */
    public List<FfdUtils.ParserError> getErrorList() {
        return errors;
    }
	
	/**
	 * Must be set through setLexer before parsing. The rules read its variable tables, quote texts
	 * and current position from it.
	 */
	In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Lexer lexer;

	List<StringBuilder> sb_stack;

	/**
	 * Set to true at the start of each field and cleared after the first unquoted token records
	 * its position.
	 */
	boolean firstMatch;

	List<FfdUtils.ParserError> errors;

    /**
     * Overrides the base recognizer's one-argument report, so errors raised by the runtime's own
     * match recovery reach the same list; it fills in the lexer's variable tables and passes no
     * follow sets.
     */
    public void reportError(RecognitionException e) {        
        reportError(e, getTokenNames(), lexer.varValues, lexer.varNames, lexer.varTypes, lexer.varIndex, null);
    }

    /**
     * Same as above but passes the caller's follow sets through to the ParserError.
     */
    public void reportError(RecognitionException e, int[][] followSets) {
        reportError(e, getTokenNames(), lexer.varValues, lexer.varNames, lexer.varTypes, lexer.varIndex, followSets);
    }

    /**
     * Interface form that takes explicit tables; it forwards with null follow sets.
     */
    @Override
    public void reportError(RecognitionException e, String[] tokenNames, String[] varValues, String[] varNames, FfdUtils.LayoutType[] varTypes, Map<String, Integer> varIndex) {
        reportError(e, tokenNames, varValues, varNames, varTypes, varIndex, null);
    }

    public void reportError(RecognitionException e, String[] tokenNames, String[] varValues, String[] varNames, FfdUtils.LayoutType[] varTypes, Map<String, Integer> varIndex, int[][] followsets) {
        // The error records the callback's current XPath, which ties it to the node being built
        // when it was raised.
        FfdUtils.ParserError pe = new FfdUtils.ParserError(e, fax.getCurXPath(), tokenNames, varValues, varNames, varTypes, varIndex, followsets);
        // Truncation errors are dropped: they are neither logged to the callback nor added to
        // errors.
        if (!pe.isTruncationError()) {
            fax.logError(pe);
            errors.add(pe);
        }
    }

	/**
	 * Last known position: character offset in the input, line, and column. setPosition writes a
	 * token's start, updatePosition writes the lexer's current place, and getPosition(false) reads
	 * all three.
	 */
	int position, line, posInLine;

	public void setPosition(Token token, boolean getStart)
	{
		// Only a CommonToken carries start and stop offsets, so any other token leaves the
		// snapshot unchanged. When getStart is false the stop index is stored instead of the start
		// index.
		if (token instanceof CommonToken)
		{
			position = getStart ? ((CommonToken)token).getStartIndex() : ((CommonToken)token).getStopIndex();
			line = token.getLine();
			posInLine = ((CommonToken)token).getCharPositionInLine();
		}
	}

	public FFD.Syntax getSyntax(String name) {
		return syntaxMap.get(name);
	}

	public FfdUtils.ParserPosition getPosition(boolean mark) {
		// Group starts pass mark true and, on a MarkingTokenStream, get the stream's own position;
		// field positions pass false and get a new ParserPosition built from the snapshot.
		if (mark && input instanceof MarkingTokenStream)
		{
			return ((MarkingTokenStream)input).getPosition();
		}

		return new FfdUtils.ParserPosition(position, line, posInLine);
	}

    /**
     * Moves the callback down to a new child named label, passing false where fields pass true,
     * and stamps it with startpos. It has to be followed by an endGroup with the same label.
     */
    public void startGroup(String label, FfdUtils.ParserPosition startpos) {
        fax.toChild(label, false);
        fax.setPosition(startpos);
    }

    public void endGroup(boolean firstMatch, String label) {
        // Moves up only while the cursor sits on a node named label; if the cursor is on a node
        // with any other name, it stays where it is.
        if(fax.getCurrNodeName().equals(label)) {
            fax.toParent();
        }
    }

    public void removeGroup() {
        // Drops back to the parent through the callback's removeToParent.
        fax.removeToParent();
    }

	public void startField()
	{
		// Called at the start of each field rule before any token of the field is examined, and
		// paired with endField once the field has been read.
		lexer.startField();
	}

	public void endField()
	{
		lexer.endField();
	}

	public void setConvertBinary(boolean convert) {
		convertBinary = convert;
	}

	/**
	 * Copies the lexer's current character index, line and column into the snapshot. The rules
	 * call it right after makeField, so a following empty field, which records no token position
	 * of its own, is placed at this point.
	 */
	public void updatePosition()
	{
		position = lexer.getCharIndex();
        line = lexer.getLine();
        posInLine = lexer.getCharPositionInLine();
	}
	
	/**
	 * Formats one field value and, when colName is non-null, attaches it as a child named colName
	 * holding the formatted text, the raw text and pos. Every call in this class passes ignore
	 * false, hasNameInfo true, maxlen 200 and minlen 1, so an empty value skips the check below
	 * and goes straight to formatting. Returns the formatted text, or null when formatting fails.
	 */
	public String makeField(String colName, String val, FFD.Syntax curSyntax, String syntaxname, int syntaxLen, String leftquote, String rightquote, FfdUtils.ParserPosition pos, boolean setPosInfo, boolean hasNameInfo, boolean ignore, int maxlen, int minlen) throws org.antlr.runtime.RecognitionException
	{
		// toChild
		if (colName != null) fax.toChild(colName, true);

		// Check  strictRequired
		if ((val == null || val.length() == 0) && ignore) {
			// With ignore set, an empty or null value is reported as an EarlyExitException, and
			// processing still goes on to formatting.
			EarlyExitException ee = new EarlyExitException(0, input);
			reportError(ee);
		}

		// Format value
		String formatted = null;
		try {
		  // The value still carries any quote characters that delimited_field kept, and the
		  // lexer's quote texts are passed alongside it.
		  formatted  = FfdUtils.formatValue(curSyntax, syntaxname, "ISO-8859-1", "Modified", val, leftquote, rightquote, syntaxLen, setPosInfo, pos, hasNameInfo, this, maxlen, minlen, this.convertBinary);
		}
		catch(RecognitionException e) {
			// A formatting error is reported, the callback's removeToParent is called, and null is
			// returned because formatted was never assigned.
			reportError(e);
			fax.removeToParent();
			return formatted;
		}

		// setFieldValue, setPosition, toParent
		if (colName != null)
		{
			fax.setFieldValue(formatted);
            // The raw value is kept beside the formatted one, and pos is the position the caller
            // captured before calling updatePosition.
            fax.setFieldPrefilteredValue(val);
			fax.setPosition(pos);
			// Undoes the toChild above, so the next field is created as a sibling inside the same
			// group.
			fax.toParent();
		}
		return formatted;
	}

	public void rewind()
	{
		// Acts only while the marking stream is in lookahead: it drops the token that lookahead
		// added and calls the lexer's rewind in the same step. In any other state it does nothing.
		if (input instanceof MarkingTokenStream && ((MarkingTokenStream)input).isLooking())
		{
			((MarkingTokenStream)input).removeLastElement(); //remove what we found in the lookahead
			lexer.rewind();
		}
	}

	public void followFixed()
	{
		lexer.followFixed = true;
	}

	/**
	 * Returns the concrete lexer type, so the rules can read its leftquotel_val and
	 * rightquotel_val fields.
	 */
	public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Lexer getLexer()
	{
		return lexer;
	}

	public void setLexer(AntlrLexer lexer)
	{
		// The cast throws ClassCastException for any other lexer class.
		this.lexer = (In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Lexer)lexer;
	}

	public void setFax(FFD.FAXCallback fax)
	{
		this.fax = fax;
		// The cursor is moved into a child named Header at once, so every group that file() opens,
		// from Title1 to Detail, is created under Header.
		this.fax.toChild("Header", false);
		this.fax.getRoot().getNode();
	}
	
	
	public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Parser() {  
		// The token stream is null here, so one has to be supplied before any rule runs, for
		// example through the base Parser's setTokenStream.
		this(null);
	}

	// file : title1 ( RDELL title2 ( RDELL header1 ( RDELL header2 ( RDELL header3 ( RDELL detail ( RDELL detail )* )? )? )? )? )?
	public final Tree file() throws RecognitionException {
	        // Each later record is optional and is tried only when an RDELL follows the previous
	        // one, so records can stop after any stage but never skip one. For example, the tokens
	        // a RDELL b EOF give Title1 holding a and Title2 holding b; at EOF alt2 keeps its
	        // default of 2 and the nesting ends. Returns the callback's root, or null if a
	        // RecognitionException is caught first.
	        Tree  tree = null;

	        
	        try {
	            {
	            // The group is opened before title1 runs, so its Column children are created
	            // inside it.
	            startGroup("Title1", getPosition(true));

	            // pushFollow records what may follow title1 so that recover can resynchronise. The
	            // _fsp-- after the call pops that entry, and the two must stay paired or later
	            // recovery uses the wrong set.
	            pushFollow(FOLLOW_title1_in_file65);
	            title1();

	            state._fsp--;


	            endGroup(false, "Title1");

	            // Defaults to 2, which skips the rest; only an RDELL as the next token selects the
	            // optional remainder.
	            int alt1=2;
	            switch ( input.LA(1) ) {
	                case RDELL:
	                    {
	                    alt1=1;
	                    }
	                    break;
	            }

	            switch (alt1) {
	                case 1 :
	                    {
	                    // The RDELL is consumed before the next group opens, so a record delimiter
	                    // never becomes part of a field.
	                    match(input,RDELL,FOLLOW_RDELL_in_file76); 

	                    startGroup("Title2", getPosition(true));

	                    pushFollow(FOLLOW_title2_in_file82);
	                    title2();

	                    state._fsp--;


	                    endGroup(false, "Title2");

	                    int alt2=2;
	                    switch ( input.LA(1) ) {
	                        case RDELL:
	                            {
	                            alt2=1;
	                            }
	                            break;
	                    }

	                    switch (alt2) {
	                        case 1 :
	                            {
	                            match(input,RDELL,FOLLOW_RDELL_in_file93); 

	                            // Same open, parse and close pattern as Title2, one level deeper.
	                            startGroup("Header1", getPosition(true));

	                            pushFollow(FOLLOW_header1_in_file99);
	                            header1();

	                            state._fsp--;


	                            endGroup(false, "Header1");

	                            int alt3=2;
	                            switch ( input.LA(1) ) {
	                                case RDELL:
	                                    {
	                                    alt3=1;
	                                    }
	                                    break;
	                            }

	                            switch (alt3) {
	                                case 1 :
	                                    {
	                                    match(input,RDELL,FOLLOW_RDELL_in_file110); 

	                                    startGroup("Header2", getPosition(true));

	                                    pushFollow(FOLLOW_header2_in_file116);
	                                    header2();

	                                    state._fsp--;


	                                    endGroup(false, "Header2");

	                                    int alt4=2;
	                                    switch ( input.LA(1) ) {
	                                        case RDELL:
	                                            {
	                                            alt4=1;
	                                            }
	                                            break;
	                                    }

	                                    switch (alt4) {
	                                        case 1 :
	                                            {
	                                            match(input,RDELL,FOLLOW_RDELL_in_file127); 

	                                            startGroup("Header3", getPosition(true));

	                                            pushFollow(FOLLOW_header3_in_file133);
	                                            header3();

	                                            state._fsp--;


	                                            endGroup(false, "Header3");

	                                            int alt5=2;
	                                            switch ( input.LA(1) ) {
	                                                case RDELL:
	                                                    {
	                                                    alt5=1;
	                                                    }
	                                                    break;
	                                            }

	                                            switch (alt5) {
	                                                case 1 :
	                                                    {
	                                                    match(input,RDELL,FOLLOW_RDELL_in_file144); 

	                                                    startGroup("Detail", getPosition(true));

	                                                    pushFollow(FOLLOW_detail_in_file148);
	                                                    detail();

	                                                    state._fsp--;


	                                                    endGroup(false, "Detail");

	                                                    // further detail records, each preceded by a record delimiter
	                                                    loop6:
	                                                    do {
	                                                        // A trailing RDELL just before EOF still enters this
	                                                        // branch: delimited_field treats EOF as an empty
	                                                        // field, so the result is one more Detail with an
	                                                        // empty Accession.
	                                                        int alt6=2;
	                                                        switch ( input.LA(1) ) {
	                                                            case RDELL:
	                                                                {
	                                                                alt6=1;
	                                                                }
	                                                                break;

	                                                        }

	                                                        switch (alt6) {
	                                                    	case 1 :
	                                                    	    {
	                                                    	    match(input,RDELL,FOLLOW_RDELL_in_file156); 

	                                                    	    startGroup("Detail", getPosition(true));

	                                                    	    pushFollow(FOLLOW_detail_in_file160);
	                                                    	    detail();

	                                                    	    state._fsp--;


	                                                    	    endGroup(false, "Detail");


	                                                    	    }
	                                                    	    break;

	                                                    	default :
	                                                    	    break loop6;
	                                                        }
	                                                    } while (true);


	                                                    }
	                                                    break;

	                                            }


	                                            }
	                                            break;

	                                    }


	                                    }
	                                    break;

	                            }


	                            }
	                            break;

	                    }


	                    }
	                    break;

	            }


	              // Reached only when no error was thrown; it is the same root that getRoot()
	              // returns.
	              tree = getRoot();

	            }

	        }


	        	catch(RecognitionException e) {	
	        		// The error is logged rather than rethrown; recover skips tokens using the
	        		// follow stack, and tree stays null.
	        		reportError(e);
	        		recover(input, e);
	        	}
	        return tree;
	    }
	// $ANTLR end "file"

	// $ANTLR start "title1"
	// title1 : delimited_field ( fdell_delimited_field )*
	public final Tree title1() throws RecognitionException {
		// Reads one record as a list of fields: the first field has no leading delimiter and each
		// later one is prefixed by FDELL. Every field becomes a child named Column under the open
		// Title1 group, so a,b,c gives three Column nodes holding a, b and c.
		Tree tree = null;


		Object delimited_field1 =null;
		Object fdell_delimited_field2 =null;

		try {
			{
			pushFollow(FOLLOW_delimited_field_in_title1200);
			delimited_field1=delimited_field();

			state._fsp--;

			// getPosition(false) is taken before updatePosition, so it carries the position
			// recorded while the field was read. Null text from a failed field rule is passed on
			// as null.
			makeField("Column", (delimited_field1 != null ? delimited_field1.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
			  updatePosition();
			loop7:
			do {
				int alt7=2;
				// The loop continues only while FDELL is next; an RDELL or EOF ends the record and
				// is left for file() to handle.
				switch ( input.LA(1) ) {
				case FDELL:
					{
					alt7=1;
					}
					break;

				}

				switch (alt7) {
				case 1 :
					{
					pushFollow(FOLLOW_fdell_delimited_field_in_title1212);
					fdell_delimited_field2=fdell_delimited_field();

					state._fsp--;

					makeField("Column", (fdell_delimited_field2 != null ? fdell_delimited_field2.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
					  updatePosition();
					}
					break;

				default :
					break loop7;
				}
			} while (true);

			tree = getRoot();
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return tree;
	}
	// $ANTLR end "title1"

	// $ANTLR start "title2"
	// title2 : delimited_field ( fdell_delimited_field )*
	public final Tree title2() throws RecognitionException {
		// Same shape as title1; its Column children go under the Title2 group.
		Tree tree = null;


		Object delimited_field3 =null;
		Object fdell_delimited_field4 =null;

		try {
			{
			pushFollow(FOLLOW_delimited_field_in_title2239);
			delimited_field3=delimited_field();

			state._fsp--;

			makeField("Column", (delimited_field3 != null ? delimited_field3.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
			  updatePosition();
			loop8:
			do {
				int alt8=2;
				switch ( input.LA(1) ) {
				case FDELL:
					{
					alt8=1;
					}
					break;

				}

				switch (alt8) {
				case 1 :
					{
					pushFollow(FOLLOW_fdell_delimited_field_in_title2251);
					fdell_delimited_field4=fdell_delimited_field();

					state._fsp--;

					makeField("Column", (fdell_delimited_field4 != null ? fdell_delimited_field4.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
					  updatePosition();
					}
					break;

				default :
					break loop8;
				}
			} while (true);

			tree = getRoot();
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return tree;
	}
	// $ANTLR end "title2"

	// $ANTLR start "header1"
	// header1 : delimited_field ( fdell_delimited_field )*
	public final Tree header1() throws RecognitionException {
		// Same record shape as title1, with its Column children under Header1.
		Tree tree = null;


		Object delimited_field5 =null;
		Object fdell_delimited_field6 =null;

		try {
			{
			pushFollow(FOLLOW_delimited_field_in_header1278);
			delimited_field5=delimited_field();

			state._fsp--;

			makeField("Column", (delimited_field5 != null ? delimited_field5.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
			  updatePosition();
			loop9:
			do {
				int alt9=2;
				switch ( input.LA(1) ) {
				case FDELL:
					{
					alt9=1;
					}
					break;

				}

				switch (alt9) {
				case 1 :
					{
					pushFollow(FOLLOW_fdell_delimited_field_in_header1290);
					fdell_delimited_field6=fdell_delimited_field();

					state._fsp--;

					makeField("Column", (fdell_delimited_field6 != null ? fdell_delimited_field6.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
					  updatePosition();
					}
					break;

				default :
					break loop9;
				}
			} while (true);

			tree = getRoot();
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return tree;
	}
	// $ANTLR end "header1"

	// $ANTLR start "header2"
	// header2 : delimited_field ( fdell_delimited_field )*
	public final Tree header2() throws RecognitionException {
		// Same record shape as title1, with its Column children under Header2.
		Tree tree = null;


		Object delimited_field7 =null;
		Object fdell_delimited_field8 =null;

		try {
			{
			pushFollow(FOLLOW_delimited_field_in_header2317);
			delimited_field7=delimited_field();

			state._fsp--;

			makeField("Column", (delimited_field7 != null ? delimited_field7.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
			  updatePosition();
			loop10:
			do {
				int alt10=2;
				switch ( input.LA(1) ) {
				case FDELL:
					{
					alt10=1;
					}
					break;

				}

				switch (alt10) {
				case 1 :
					{
					pushFollow(FOLLOW_fdell_delimited_field_in_header2329);
					fdell_delimited_field8=fdell_delimited_field();

					state._fsp--;

					makeField("Column", (fdell_delimited_field8 != null ? fdell_delimited_field8.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
					  updatePosition();
					}
					break;

				default :
					break loop10;
				}
			} while (true);

			tree = getRoot();
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return tree;
	}
	// $ANTLR end "header2"

	// $ANTLR start "header3"
	// header3 : delimited_field ( fdell_delimited_field )*
	public final Tree header3() throws RecognitionException {
		// Same record shape, except that every field is stored under the name TestCode instead of
		// Column.
		Tree tree = null;


		Object delimited_field9 =null;
		Object fdell_delimited_field10 =null;

		try {
			{
			pushFollow(FOLLOW_delimited_field_in_header3356);
			delimited_field9=delimited_field();

			state._fsp--;

			makeField("TestCode", (delimited_field9 != null ? delimited_field9.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
			  updatePosition();
			loop11:
			do {
				int alt11=2;
				switch ( input.LA(1) ) {
				case FDELL:
					{
					alt11=1;
					}
					break;

				}

				switch (alt11) {
				case 1 :
					{
					pushFollow(FOLLOW_fdell_delimited_field_in_header3368);
					fdell_delimited_field10=fdell_delimited_field();

					state._fsp--;

					makeField("TestCode", (fdell_delimited_field10 != null ? fdell_delimited_field10.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
					  updatePosition();
					}
					break;

				default :
					break loop11;
				}
			} while (true);

			tree = getRoot();
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return tree;
	}
	// $ANTLR end "header3"

	// $ANTLR start "detail"
	// detail : delimited_field ( fdell_delimited_field ( FDELL result ( FDELL result )* )? )?
	public final Tree detail() throws RecognitionException {
		// A record whose first field is Accession, whose second is Sample, and whose every further
		// field is a Result group holding one ResultValue. For example, A1,S1,5,7 gives Accession
		// A1, Sample S1 and two Result groups holding 5 and 7, while A1 alone gives only
		// Accession.
		Tree tree = null;


		Object delimited_field11 =null;
		Object fdell_delimited_field12 =null;

		try {
			{
			pushFollow(FOLLOW_delimited_field_in_detail395);
			delimited_field11=delimited_field();

			state._fsp--;

			makeField("Accession", (delimited_field11 != null ? delimited_field11.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
			  updatePosition();
			int alt13=2;
			switch ( input.LA(1) ) {
				case FDELL:
					{
					alt13=1;
					}
					break;
			}

			switch (alt13) {
				case 1 :
					{
					pushFollow(FOLLOW_fdell_delimited_field_in_detail409);
					fdell_delimited_field12=fdell_delimited_field();

					state._fsp--;

					// Sample is read through fdell_delimited_field, so its text excludes the
					// delimiter, just as Accession has no delimiter before it.
					makeField("Sample", (fdell_delimited_field12 != null ? fdell_delimited_field12.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
					      updatePosition();
					int alt12=2;
					switch ( input.LA(1) ) {
						case FDELL:
							{
							alt12=1;
							}
							break;
					}

					switch (alt12) {
						case 1 :
							{
							// Here FDELL is matched directly rather than through
							// fdell_delimited_field, so the Result group opens only after the
							// delimiter has been consumed.
							match(input,FDELL,FOLLOW_FDELL_in_detail421); 
							startGroup("Result", getPosition(true));
							pushFollow(FOLLOW_result_in_detail425);
							// The returned root is ignored; result() adds its own ResultValue
							// child under the open group.
							result();
							state._fsp--;

							endGroup(false, "Result");
							loop14:
							do {
								int alt14=2;
								switch ( input.LA(1) ) {
								case FDELL:
									{
									alt14=1;
									}
									break;

								}

								switch (alt14) {
								case 1 :
									{
									match(input,FDELL,FOLLOW_FDELL_in_detail433); 
									startGroup("Result", getPosition(true));
									pushFollow(FOLLOW_result_in_detail437);
									result();
									state._fsp--;

									endGroup(false, "Result");
									}
									break;

								default :
									break loop14;
								}
							} while (true);

							}
							break;

					}

					}
					break;

			}

			tree = getRoot();
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return tree;
	}
	// $ANTLR end "detail"

	// $ANTLR start "result"
	// result : delimited_field
	public final Tree result() throws RecognitionException {
		// Reads one field and stores it as ResultValue under the Result group that detail opened,
		// then returns the root.
		Tree tree = null;


		Object delimited_field15 =null;

		try {
			{
			pushFollow(FOLLOW_delimited_field_in_result471);
			delimited_field15=delimited_field();

			state._fsp--;

			makeField("ResultValue", (delimited_field15 != null ? delimited_field15.toString() : null), getSyntax("quotes"), null, -1, getLexer().leftquotel_val, getLexer().rightquotel_val, getPosition(false), false, true, false, 200, 1);
			  updatePosition();
			tree = getRoot();
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return tree;
	}
	// $ANTLR end "result"


	// $ANTLR start "fdell_delimited_field_2"
	// fdell_delimited_field_2 : FDELL delimited_field_2
	public final String fdell_delimited_field_2() throws RecognitionException {
		// Same as fdell_delimited_field, but reads the field with delimited_field_2, which rejects
		// an empty field that starts at FDELL or RDELL.
		String field = null;


		Object delimited_field_216 =null;

		try {
			{
			sb_stack.add(0, new StringBuilder());
			match(input,FDELL,FOLLOW_FDELL_in_fdell_delimited_field_2498); 
			pushFollow(FOLLOW_delimited_field_2_in_fdell_delimited_field_2501);
			delimited_field_216=delimited_field_2();

			state._fsp--;

			// If the inner rule returned null after recovery, nothing is appended and the result
			// is an empty string.
			if (delimited_field_216 != null) sb_stack.get(0).append(delimited_field_216);
			field = sb_stack.get(0).toString(); sb_stack.remove(0);
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return field;
	}
	// $ANTLR end "fdell_delimited_field_2"

	// $ANTLR start "fdell_delimited_field"
	// fdell_delimited_field : FDELL delimited_field
	public final String fdell_delimited_field() throws RecognitionException {
		// Consumes the FDELL and returns only the text of the field after it, because the
		// delimiter's text is never appended. This rule pushes its own builder at index 0, and
		// delimited_field pushes and pops another on top of it, so the two never mix.
		String field = null;


		Object delimited_field17 =null;

		try {
			{
			sb_stack.add(0, new StringBuilder());
			match(input,FDELL,FOLLOW_FDELL_in_fdell_delimited_field525); 
			pushFollow(FOLLOW_delimited_field_in_fdell_delimited_field528);
			delimited_field17=delimited_field();

			state._fsp--;

			// A null from delimited_field after recovery appends nothing, giving "".
			if (delimited_field17 != null) sb_stack.get(0).append(delimited_field17);
			// Pops this rule's builder, which leaves the stack as it was on entry.
			field = sb_stack.get(0).toString(); sb_stack.remove(0);
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return field;
	}
	// $ANTLR end "fdell_delimited_field"

	// $ANTLR start "delimited_field"
	// delimited_field : ( LEFTQUOTEL ( LOOK_AHEAD_DATA )* ( any_but_RIGHTQUOTEL )* RIGHTQUOTEL ) | ( ( LOOK_AHEAD_DATA )* ( an )* )
	public final String delimited_field() throws RecognitionException {
		// Reads one field and returns its text with any quotes included. In the quoted form, a
		// left quote is followed by any DATA, FDELL or RDELL tokens up to a right quote, so
		// delimiters inside the quotes are content. In the unquoted form, a run of DATA and quote
		// tokens stops at FDELL, RDELL or EOF. LOOK_AHEAD_DATA tokens are consumed in both forms
		// but never appended.
		String field = null;


		Token LEFTQUOTEL18=null;
		Token RIGHTQUOTEL20=null;
		CommonToken any_but_RIGHTQUOTEL19=null;
		CommonToken an21=null;

		try {
			{
			// Reset for each field so that only the first token of an unquoted field records the
			// position.
			firstMatch = true;

			        sb_stack.add(0, new StringBuilder());

				startField();

			// a leading quote only opens a quoted field when something other than a quote or EOF follows it
			int alt20=2;
			switch ( input.LA(1) ) {
			case LEFTQUOTEL:
				{
				switch ( input.LA(2) ) {
				case DATA:
				case FDELL:
				case LOOK_AHEAD_DATA:
				case RDELL:
				case RIGHTQUOTEL:
					{
					alt20=1;
					}
					break;
				case EOF:
				case LEFTQUOTEL:
					{
					alt20=2;
					}
					break;
				default:
					{
					NoViableAltException nvae =
							new NoViableAltException("", 19, 1, input);
					throw nvae;
				}
				}
				}
				break;
			// A field that begins at FDELL, RDELL or EOF is empty: the second form matches nothing
			// and returns "". In a,,b the second field starts at FDELL and so yields an empty
			// string, and a field starting with a RIGHTQUOTEL keeps it as plain content.
			case EOF:
			case DATA:
			case FDELL:
			case LOOK_AHEAD_DATA:
			case RDELL:
			case RIGHTQUOTEL:
				{
				alt20=2;
				}
				break;
			// Any other next token, FIXED_WIDTH_DATA for example, has no alternative and raises
			// NoViableAltException, which the catch below handles.
			default:
				{
				NoViableAltException nvae =
						new NoViableAltException("", 19, 0, input);
				throw nvae;
			}
			}
			switch (alt20) {
				case 1 :
					{
					{
					LEFTQUOTEL18=(Token)match(input,LEFTQUOTEL,FOLLOW_LEFTQUOTEL_in_delimited_field555); 
					// The left quote's own text stays in the field; makeField later passes the
					// quote texts to formatValue alongside it.
					sb_stack.get(0).append((LEFTQUOTEL18!=null?LEFTQUOTEL18.getText():null));
					loop15:
					do {
						int alt15=2;
						switch ( input.LA(1) ) {
						case LOOK_AHEAD_DATA:
							{
							alt15=1;
							}
							break;

						}

						switch (alt15) {
						case 1 :
							{
							match(input,LOOK_AHEAD_DATA,FOLLOW_LOOK_AHEAD_DATA_in_delimited_field560); 
							}
							break;

						default :
							break loop15;
						}
					} while (true);

					loop16:
					do {
						int alt16=2;
						switch ( input.LA(1) ) {
						// Inside quotes, FDELL and RDELL are read as content through
						// any_but_RIGHTQUOTEL. Any other token ends the loop, and anything but a
						// RIGHTQUOTEL then fails the match below.
						case DATA:
						case FDELL:
						case RDELL:
							{
							alt16=1;
							}
							break;

						}

						switch (alt16) {
						case 1 :
							{
							pushFollow(FOLLOW_any_but_RIGHTQUOTEL_in_delimited_field567);
							any_but_RIGHTQUOTEL19=any_but_RIGHTQUOTEL();
							state._fsp--;

							sb_stack.get(0).append(any_but_RIGHTQUOTEL19.getText());
								        // The position is reset to the opening quote's start for
								        // each content token, so the field's position is its left
								        // quote; an empty quoted field records no position here.
								        setPosition(LEFTQUOTEL18, true);
							}
							break;

						default :
							break loop16;
						}
					} while (true);

					// Example: LEFTQUOTEL, DATA x, FDELL, DATA y, RIGHTQUOTEL build the left quote
					// text, x, the delimiter text, y and the right quote text, in that order.
					RIGHTQUOTEL20=(Token)match(input,RIGHTQUOTEL,FOLLOW_RIGHTQUOTEL_in_delimited_field575); 
					sb_stack.get(0).append((RIGHTQUOTEL20!=null?RIGHTQUOTEL20.getText():null));
					field = sb_stack.get(0).toString(); sb_stack.remove(0);
					    endField();
					}

					}
					break;
				case 2 :
					{
					{
					loop17:
					do {
						int alt17=2;
						switch ( input.LA(1) ) {
						case LOOK_AHEAD_DATA:
							{
							alt17=1;
							}
							break;

						}

						switch (alt17) {
						case 1 :
							{
							match(input,LOOK_AHEAD_DATA,FOLLOW_LOOK_AHEAD_DATA_in_delimited_field589); 
							}
							break;

						default :
							break loop17;
						}
					} while (true);

					loop18:
					do {
						int alt18=2;
						switch ( input.LA(1) ) {
						// Quote tokens met inside an unquoted field are appended as plain text,
						// while FDELL and RDELL end the field and are left for the caller.
						case DATA:
						case LEFTQUOTEL:
						case RIGHTQUOTEL:
							{
							alt18=1;
							}
							break;

						}

						switch (alt18) {
						case 1 :
							{
							pushFollow(FOLLOW_an_in_delimited_field598);
							an21=an();
							state._fsp--;

							sb_stack.get(0).append(an21.getText());
								        // Only the first content token records its start, so the
								        // field's position is where its text begins.
								        if (firstMatch) {
								            setPosition(an21, true);
								            firstMatch = false;
								        }
							}
							break;

						default :
							break loop18;
						}
					} while (true);

					field = sb_stack.get(0).toString(); sb_stack.remove(0);
					}

					    endField();
					}
					break;

			}

			}

		}


			catch(RecognitionException e) {	
				// On error the field is reported and recovered, and null is returned because field
				// was never assigned.
				reportError(e);
				recover(input, e);
			}
		return field;
	}
	// $ANTLR end "delimited_field"


	// $ANTLR start "delimited_field_2"
	// delimited_field_2 : ( LEFTQUOTEL ( LOOK_AHEAD_DATA )* ( any_but_RIGHTQUOTEL )* RIGHTQUOTEL ) | ( ( LOOK_AHEAD_DATA )* ( an )* )
	public final String delimited_field_2() throws RecognitionException {
		// Same two forms as delimited_field, differing only in which first tokens are accepted. An
		// FDELL or RDELL as the next token has no alternative here and raises
		// NoViableAltException, so an empty field between delimiters is an error.
		String field = null;


		Token LEFTQUOTEL23=null;
		Token RIGHTQUOTEL25=null;
		CommonToken any_but_RIGHTQUOTEL24=null;
		CommonToken an26=null;

		try {
			{
			firstMatch = true;

					sb_stack.add(0, new StringBuilder());

			    startField();

			// a leading quote only opens a quoted field when something other than a quote or EOF follows it
			int alt25=2;
			switch ( input.LA(1) ) {
			case LEFTQUOTEL:
				{
				switch ( input.LA(2) ) {
				case DATA:
				case FDELL:
				case LOOK_AHEAD_DATA:
				case RDELL:
				case RIGHTQUOTEL:
					{
					alt25=1;
					}
					break;
				case EOF:
				case LEFTQUOTEL:
					{
					alt25=2;
					}
					break;
				default:
					{
					NoViableAltException nvae =
							new NoViableAltException("", 24, 1, input);
					throw nvae;
				}
				}
				}
				break;
			// EOF still selects the unquoted form, so this rule accepts an empty field only at end
			// of input.
			case EOF:
			case DATA:
			case LOOK_AHEAD_DATA:
			case RIGHTQUOTEL:
				{
				alt25=2;
				}
				break;
			default:
				{
				NoViableAltException nvae =
						new NoViableAltException("", 24, 0, input);
				throw nvae;
			}
			}
			switch (alt25) {
				case 1 :
					{
					{
					LEFTQUOTEL23=(Token)match(input,LEFTQUOTEL,FOLLOW_LEFTQUOTEL_in_delimited_field_2629); 
					sb_stack.get(0).append((LEFTQUOTEL23!=null?LEFTQUOTEL23.getText():null));
					loop21:
					do {
						int alt21=2;
						switch ( input.LA(1) ) {
						case LOOK_AHEAD_DATA:
							{
							alt21=1;
							}
							break;

						}

						switch (alt21) {
						case 1 :
							{
							match(input,LOOK_AHEAD_DATA,FOLLOW_LOOK_AHEAD_DATA_in_delimited_field_2634); 
							}
							break;

						default :
							break loop21;
						}
					} while (true);

					loop22:
					do {
						int alt22=2;
						switch ( input.LA(1) ) {
						case DATA:
						case FDELL:
						case RDELL:
							{
							alt22=1;
							}
							break;

						}

						switch (alt22) {
						case 1 :
							{
							pushFollow(FOLLOW_any_but_RIGHTQUOTEL_in_delimited_field_2641);
							any_but_RIGHTQUOTEL24=any_but_RIGHTQUOTEL();
							state._fsp--;

							sb_stack.get(0).append(any_but_RIGHTQUOTEL24.getText());
									        // As in delimited_field, the field's position is its
									        // opening quote.
									        setPosition(LEFTQUOTEL23, true);
							}
							break;

						default :
							break loop22;
						}
					} while (true);

					RIGHTQUOTEL25=(Token)match(input,RIGHTQUOTEL,FOLLOW_RIGHTQUOTEL_in_delimited_field_2649); 
					sb_stack.get(0).append((RIGHTQUOTEL25!=null?RIGHTQUOTEL25.getText():null));
					field = sb_stack.get(0).toString(); sb_stack.remove(0);
					    endField();
					}

					}
					break;
				case 2 :
					{
					{
					loop23:
					do {
						int alt23=2;
						switch ( input.LA(1) ) {
						case LOOK_AHEAD_DATA:
							{
							alt23=1;
							}
							break;

						}

						switch (alt23) {
						case 1 :
							{
							match(input,LOOK_AHEAD_DATA,FOLLOW_LOOK_AHEAD_DATA_in_delimited_field_2663); 
							}
							break;

						default :
							break loop23;
						}
					} while (true);

					loop24:
					do {
						int alt24=2;
						switch ( input.LA(1) ) {
						case DATA:
						case LEFTQUOTEL:
						case RIGHTQUOTEL:
							{
							alt24=1;
							}
							break;

						}

						switch (alt24) {
						case 1 :
							{
							pushFollow(FOLLOW_an_in_delimited_field_2672);
							an26=an();
							state._fsp--;

							// Stray quote tokens are kept as text here as well.
							sb_stack.get(0).append(an26.getText());
									        if (firstMatch) {
									            setPosition(an26, true);
									            firstMatch = false;
									        }
							}
							break;

						default :
							break loop24;
						}
					} while (true);

					field = sb_stack.get(0).toString(); sb_stack.remove(0);
					}

					    endField();
					}
					break;

			}

			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return field;
	}
	// $ANTLR end "delimited_field_2"

	// $ANTLR start "any_but_RIGHTQUOTEL"
	// any_but_RIGHTQUOTEL : any_not_quotes
	public final CommonToken any_but_RIGHTQUOTEL() throws RecognitionException {
		// Returns a copy of the token that any_not_quotes matched; the quoted loop calls this rule
		// only when DATA, FDELL or RDELL is next.
		CommonToken value = null;


		CommonToken any_not_quotes28 =null;

		try {
			{
			pushFollow(FOLLOW_any_not_quotes_in_any_but_RIGHTQUOTEL746);
			any_not_quotes28=any_not_quotes();
			state._fsp--;

			value = new CommonToken(any_not_quotes28);
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return value;
	}
	// $ANTLR end "any_but_RIGHTQUOTEL"

	// $ANTLR start "any_not_quotes"
	// any_not_quotes : lexer_char | FDELL | RDELL
	public final CommonToken any_not_quotes() throws RecognitionException {
		// Accepts exactly DATA, FDELL or RDELL and returns a new CommonToken copied from it. Any
		// other next token raises NoViableAltException, which is reported here and leaves the
		// result null.
		CommonToken value = null;


		Token FDELL50=null;
		Token RDELL51=null;
		CommonToken lexer_char49 =null;

		try {
			int alt26=3;
			switch ( input.LA(1) ) {
			case DATA:
				{
				alt26=1;
				}
				break;
			case FDELL:
				{
				alt26=2;
				}
				break;
			case RDELL:
				{
				alt26=3;
				}
				break;
			default:
				{
				NoViableAltException nvae =
						new NoViableAltException("", 27, 0, input);
				throw nvae;
			}
			}
			switch (alt26) {
				case 1 :
					{
					pushFollow(FOLLOW_lexer_char_in_any_not_quotes759);
					lexer_char49=lexer_char();
					state._fsp--;

					value = new CommonToken(lexer_char49);
					}
					break;
				case 2 :
					{
					FDELL50=(Token)match(input,FDELL,FOLLOW_FDELL_in_any_not_quotes765); 
					value = new CommonToken(FDELL50);
					}
					break;
				case 3 :
					{
					RDELL51=(Token)match(input,RDELL,FOLLOW_RDELL_in_any_not_quotes771); 
					value = new CommonToken(RDELL51);
					}
					break;

			}
		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return value;
	}
	// $ANTLR end "any_not_quotes"

	// $ANTLR start "an"
	// an : char_not_special | LEFTQUOTEL | RIGHTQUOTEL
	public final CommonToken an() throws RecognitionException {
		// Content token of an unquoted field: DATA through char_not_special, or either quote
		// token, each returned as a copy.
		CommonToken value = null;


		Token LEFTQUOTEL53=null;
		Token RIGHTQUOTEL54=null;
		CommonToken char_not_special52 =null;

		try {
			{
			int alt27=3;
			switch ( input.LA(1) ) {
			case DATA:
				{
				alt27=1;
				}
				break;
			case LEFTQUOTEL:
				{
				alt27=2;
				}
				break;
			case RIGHTQUOTEL:
				{
				alt27=3;
				}
				break;
			default:
				{
				NoViableAltException nvae =
						new NoViableAltException("", 26, 0, input);
				throw nvae;
			}
			}
			switch (alt27) {
				case 1 :
					{
					pushFollow(FOLLOW_char_not_special_in_an720);
					char_not_special52=char_not_special();
					state._fsp--;

					value = new CommonToken(char_not_special52);
					}
					break;
				case 2 :
					{
					LEFTQUOTEL53=(Token)match(input,LEFTQUOTEL,FOLLOW_LEFTQUOTEL_in_an726); 
					value = new CommonToken(LEFTQUOTEL53);
					}
					break;
				case 3 :
					{
					RIGHTQUOTEL54=(Token)match(input,RIGHTQUOTEL,FOLLOW_RIGHTQUOTEL_in_an732); 
					value = new CommonToken(RIGHTQUOTEL54);
					}
					break;

			}

			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return value;
	}
	// $ANTLR end "an"


	// $ANTLR start "any_char"
	// any_char : any_not_quotes | LEFTQUOTEL | RIGHTQUOTEL
	public final CommonToken any_char() throws RecognitionException {
		// Accepts any of the five content or delimiter tokens: DATA, FDELL or RDELL through
		// any_not_quotes, or either quote token.
		CommonToken value = null;


		Token LEFTQUOTEL56=null;
		Token RIGHTQUOTEL57=null;
		CommonToken any_not_quotes55 =null;

		try {
			{
			int alt28=3;
			switch ( input.LA(1) ) {
			case DATA:
			case FDELL:
			case RDELL:
				{
				alt28=1;
				}
				break;
			case LEFTQUOTEL:
				{
				alt28=2;
				}
				break;
			case RIGHTQUOTEL:
				{
				alt28=3;
				}
				break;
			default:
				{
				NoViableAltException nvae =
						new NoViableAltException("", 25, 0, input);
				throw nvae;
			}
			}
			switch (alt28) {
				case 1 :
					{
					pushFollow(FOLLOW_any_not_quotes_in_any_char694);
					any_not_quotes55=any_not_quotes();
					state._fsp--;

					value = new CommonToken(any_not_quotes55);
					}
					break;
				case 2 :
					{
					LEFTQUOTEL56=(Token)match(input,LEFTQUOTEL,FOLLOW_LEFTQUOTEL_in_any_char700); 
					value = new CommonToken(LEFTQUOTEL56);
					}
					break;
				case 3 :
					{
					RIGHTQUOTEL57=(Token)match(input,RIGHTQUOTEL,FOLLOW_RIGHTQUOTEL_in_any_char706); 
					value = new CommonToken(RIGHTQUOTEL57);
					}
					break;

			}

			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return value;
	}
	// $ANTLR end "any_char"

	// $ANTLR start "char_not_special"
	// char_not_special : lexer_char
	public final CommonToken char_not_special() throws RecognitionException {
		// Wraps lexer_char and returns a copy of its DATA token.
		CommonToken value = null;


		CommonToken lexer_char58 =null;

		try {
			{
			pushFollow(FOLLOW_lexer_char_in_char_not_special786);
			lexer_char58=lexer_char();
			state._fsp--;

			value = new CommonToken(lexer_char58);
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return value;
	}
	// $ANTLR end "char_not_special"

	// $ANTLR start "lexer_char"
	// lexer_char : DATA
	public final CommonToken lexer_char() throws RecognitionException {
		// Matches one DATA token; if the next token is anything else match throws, and the catch
		// then reports the error and returns null.
		CommonToken value = null;


		Token DATA59=null;

		try {
			{
			DATA59=(Token)match(input,DATA,FOLLOW_DATA_in_lexer_char802); 
			value = new CommonToken(DATA59);
			}

		}


			catch(RecognitionException e) {	
				reportError(e);
				recover(input, e);
			}
		return value;
	}
	// $ANTLR end "lexer_char"



	public static final BitSet FOLLOW_title1_in_file65 = new BitSet(new long[]{0x0000000000000202L});
	/**
	 * Each set is named for the rule or token it follows and the place where it is used.
	 * pushFollow and match hand these sets to the runtime, which uses them in recover to choose
	 * which tokens to skip.
	 */
	public static final BitSet FOLLOW_RDELL_in_file76 = new BitSet(new long[]{0x00000000000005B0L});
	public static final BitSet FOLLOW_title2_in_file82 = new BitSet(new long[]{0x0000000000000202L});
	public static final BitSet FOLLOW_RDELL_in_file93 = new BitSet(new long[]{0x00000000000005B0L});
	public static final BitSet FOLLOW_header1_in_file99 = new BitSet(new long[]{0x0000000000000202L});
	public static final BitSet FOLLOW_RDELL_in_file110 = new BitSet(new long[]{0x00000000000005B0L});
	public static final BitSet FOLLOW_header2_in_file116 = new BitSet(new long[]{0x0000000000000202L});
	public static final BitSet FOLLOW_RDELL_in_file127 = new BitSet(new long[]{0x00000000000005B0L});
	public static final BitSet FOLLOW_header3_in_file133 = new BitSet(new long[]{0x0000000000000202L});
	public static final BitSet FOLLOW_RDELL_in_file144 = new BitSet(new long[]{0x00000000000005B0L});
	public static final BitSet FOLLOW_detail_in_file148 = new BitSet(new long[]{0x0000000000000202L});
	public static final BitSet FOLLOW_RDELL_in_file156 = new BitSet(new long[]{0x00000000000005B0L});
	public static final BitSet FOLLOW_detail_in_file160 = new BitSet(new long[]{0x0000000000000202L});
	/**
	 * Follow sets for the field calls inside the five record rules and in detail.
	 */
	public static final BitSet FOLLOW_delimited_field_in_title1200 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_fdell_delimited_field_in_title1212 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_delimited_field_in_title2239 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_fdell_delimited_field_in_title2251 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_delimited_field_in_header1278 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_fdell_delimited_field_in_header1290 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_delimited_field_in_header2317 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_fdell_delimited_field_in_header2329 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_delimited_field_in_header3356 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_fdell_delimited_field_in_header3368 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_delimited_field_in_detail395 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_fdell_delimited_field_in_detail409 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_FDELL_in_detail421 = new BitSet(new long[]{0x0000000000000590L});
	public static final BitSet FOLLOW_result_in_detail425 = new BitSet(new long[]{0x0000000000000022L});
	public static final BitSet FOLLOW_FDELL_in_detail433 = new BitSet(new long[]{0x0000000000000590L});
	public static final BitSet FOLLOW_result_in_detail437 = new BitSet(new long[]{0x0000000000000022L});
	/**
	 * The result rule ends its record element, so its follow set is the plain end marker used by
	 * the single-token rules below.
	 */
	public static final BitSet FOLLOW_delimited_field_in_result471 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_FDELL_in_fdell_delimited_field_2498 = new BitSet(new long[]{0x0000000000000590L});
	public static final BitSet FOLLOW_delimited_field_2_in_fdell_delimited_field_2501 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_FDELL_in_fdell_delimited_field525 = new BitSet(new long[]{0x0000000000000590L});
	public static final BitSet FOLLOW_delimited_field_in_fdell_delimited_field528 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Sets for the quoted and unquoted paths of delimited_field; the sets for delimited_field_2
	 * that follow hold the same values.
	 */
	public static final BitSet FOLLOW_LEFTQUOTEL_in_delimited_field555 = new BitSet(new long[]{0x0000000000000730L});
	public static final BitSet FOLLOW_LOOK_AHEAD_DATA_in_delimited_field560 = new BitSet(new long[]{0x0000000000000730L});
	public static final BitSet FOLLOW_any_but_RIGHTQUOTEL_in_delimited_field567 = new BitSet(new long[]{0x0000000000000630L});
	public static final BitSet FOLLOW_RIGHTQUOTEL_in_delimited_field575 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_LOOK_AHEAD_DATA_in_delimited_field589 = new BitSet(new long[]{0x0000000000000592L});
	public static final BitSet FOLLOW_an_in_delimited_field598 = new BitSet(new long[]{0x0000000000000492L});
	public static final BitSet FOLLOW_LEFTQUOTEL_in_delimited_field_2629 = new BitSet(new long[]{0x0000000000000730L});
	public static final BitSet FOLLOW_LOOK_AHEAD_DATA_in_delimited_field_2634 = new BitSet(new long[]{0x0000000000000730L});
	public static final BitSet FOLLOW_any_but_RIGHTQUOTEL_in_delimited_field_2641 = new BitSet(new long[]{0x0000000000000630L});
	public static final BitSet FOLLOW_RIGHTQUOTEL_in_delimited_field_2649 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_LOOK_AHEAD_DATA_in_delimited_field_2663 = new BitSet(new long[]{0x0000000000000592L});
	public static final BitSet FOLLOW_an_in_delimited_field_2672 = new BitSet(new long[]{0x0000000000000492L});
	/**
	 * Sets for the single-token rules at the bottom of the grammar.
	 */
	public static final BitSet FOLLOW_any_not_quotes_in_any_char694 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_LEFTQUOTEL_in_any_char700 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_RIGHTQUOTEL_in_any_char706 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_char_not_special_in_an720 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_LEFTQUOTEL_in_an726 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_RIGHTQUOTEL_in_an732 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_any_not_quotes_in_any_but_RIGHTQUOTEL746 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_lexer_char_in_any_not_quotes759 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_FDELL_in_any_not_quotes765 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_RDELL_in_any_not_quotes771 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_lexer_char_in_char_not_special786 = new BitSet(new long[]{0x0000000000000002L});
	/**
	 * Used by the match of DATA in lexer_char.
	 */
	public static final BitSet FOLLOW_DATA_in_lexer_char802 = new BitSet(new long[]{0x0000000000000002L});
}
