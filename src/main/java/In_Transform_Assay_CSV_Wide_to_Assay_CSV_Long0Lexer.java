/*
 * Splits a character stream of delimited text into tokens for a parser. Each token is chosen by a
 * fixed priority: a pending fixed-width count, a newline just before end of input, a closing
 * quote, a field delimiter, an opening quote, a record delimiter, a look-ahead preview, then plain
 * data. The quote and delimiter strings default to a double quote, a comma and a newline, and
 * setters can replace them; the setters also update the arrays handed to the parser when an error
 * is reported. The flags inQuotes, farLook, released and quote_released gate the rules, and the
 * parser drives them through startField, endField, outOfQuotes and setFixed_Length. mark and
 * rewind save and restore both the input position and these flags, so a preview leaves the input
 * where it was.
 */
import org.antlr.runtime.CharStream;
import org.antlr.runtime.FailedPredicateException;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

public class In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Lexer extends Lexer implements com.contivo.mixedruntime.runtime.ffd.AntlrLexer
{
	/**
	 * Token types stored in state.type; mTokens numbers its alternatives 1 to 8 in priority order,
	 * which differs from these type numbers (alternative 1 is FIXED_WIDTH_DATA, type 6).
	 */
	public static final int EOF = -1;
	public static final int DATA = 4;
	public static final int FDELL = 5;
	public static final int FIXED_WIDTH_DATA = 6;
	public static final int LEFTQUOTEL = 7;
	public static final int LOOK_AHEAD_DATA = 8;
	public static final int RDELL = 9;
	public static final int RIGHTQUOTEL = 10;
	public static final int SKIPEOFNEWLINE = 11;
	
	/**
	 * While true, and no quote or delimiter starts at the next character, mTokens emits a
	 * LOOK_AHEAD_DATA preview. That rule clears the flag, and only endField sets it again.
	 */
	boolean farLook = true;
	public void startField() { farLook = false; }
	public void endField() { farLook = true; }
	
	/**
	 * Every quote and delimiter rule requires released to be false, and the two quote rules also
	 * require quote_released to be false; both data rules reset them to false.
	 */
	boolean released = false;
	boolean quote_released = false;
    /**
     * Selects between the closing and the opening quote rule; LEFTQUOTEL sets it, and RIGHTQUOTEL
     * or outOfQuotes clear it.
     */
    boolean inQuotes = false;
	public void outOfQuotes() { inQuotes = false; }
	
	/**
	 * Characters still owed to a fixed-width field; while positive, mTokens picks FIXED_WIDTH_DATA
	 * ahead of every other rule, and each quote and delimiter rule zeroes it.
	 */
	int fixed_length = 0;
	/**
	 * Set true after a quote or delimiter token and false after data or fixed-width data; the
	 * preview and trailing-newline rules leave it unchanged.
	 */
	boolean isDelimiter = false;
	public boolean isDelimiter() { return isDelimiter; }
	
	public void setFixed_Length(int fixed_length) {
	    this.fixed_length = fixed_length;
	}
	
	/**
	 * The field initializers copy five outer flags at construction and useState writes them back.
	 * farLook, fixed_length and isDelimiter are not captured, so a rewind keeps any change to
	 * them, such as the preview clearing farLook.
	 */
	public class LexerState
	{
	  boolean releasedState = released;
	  boolean quote_releasedState = quote_released;
	  boolean inQuotesState = inQuotes;
	  boolean fileStartState = fileStart;
	  boolean followFixedState = followFixed;
	  public void useState()
	  {
	    released = releasedState;
	    quote_released = quote_releasedState;
	    inQuotes = inQuotesState;
	    fileStart = fileStartState;
	    followFixed = followFixedState;
	  }
	};
	
	public LexerState lastState = null;
	/**
	 * Only the most recent snapshot is kept, so nested marks restore the flags from the innermost
	 * mark.
	 */
	public void mark()
	{
	  input.mark();
	  lastState = new LexerState();
	}
	
	/**
	 * The no-argument rewind of an ANTLR CharStream returns to the most recent marker; flags are
	 * restored only after mark has run at least once.
	 */
	public void rewind()
	{
	  input.rewind();
	  if(lastState != null) lastState.useState();
	}
    
    /**
     * When the input is the reader stream built by setStream, the text comes from that stream's
     * record of consumed characters rather than from the base lexer's token start index.
     */
    public String getCurrText()
    {
        if(input instanceof com.contivo.runtime.ffd.AntlrReaderStream) {
            return ((com.contivo.runtime.ffd.AntlrReaderStream)input).getLastConsumedChars();
        }
        return getText();
    }
	
	private java.io.Reader reader = null;
	private com.contivo.runtime.ffd.AntlrReaderStream stream = null;	
    public java.io.Reader getReader() { return reader; }
    public com.contivo.runtime.ffd.AntlrReaderStream getStream() { return stream; }
    
    com.contivo.mixedruntime.runtime.ffd.AntlrParser parser;
    public void setParser(com.contivo.mixedruntime.runtime.ffd.AntlrParser parser)
    {
        this.parser = parser;
    }
    /**
     * setParser must be called first, because this dereferences parser. It passes the current
     * quote and delimiter values so the error can name them.
     */
    public void reportError(org.antlr.runtime.RecognitionException e) {
        parser.reportError(e, getTokenNames(), varValues, varNames, varTypes, varIndex);
    }
	
	boolean fileStart = true;
	boolean followFixed = false;
	/**
	 * Parallel arrays indexed 0 closing quote, 1 field delimiter, 2 opening quote, 3 record
	 * delimiter; the setters and constructors keep varValues in step with the fields.
	 */
	String[] varValues = new String[4];
	String[] varNames = new String[]{ "RIGHTQUOTEL", "FDel" , "LEFTQUOTEL" , "RDel" };
	com.contivo.mixedruntime.runtime.ffd.FfdUtils.LayoutType[] varTypes = new com.contivo.mixedruntime.runtime.ffd.FfdUtils.LayoutType[]{ com.contivo.mixedruntime.runtime.ffd.FfdUtils.LayoutType.QUOTE , com.contivo.mixedruntime.runtime.ffd.FfdUtils.LayoutType.DELIMITER , com.contivo.mixedruntime.runtime.ffd.FfdUtils.LayoutType.QUOTE , com.contivo.mixedruntime.runtime.ffd.FfdUtils.LayoutType.DELIMITER };
	/**
	 * Maps token names to the indices of the parallel arrays above.
	 */
	java.util.Map<String, Integer> varIndex = new java.util.HashMap<String, Integer>();
	
	public String rightquotel_val = "\"";
	public void setrightquotel_val(String rightquotel_val) {
		this.rightquotel_val = rightquotel_val;
		varValues[0] = rightquotel_val;
	}
	/**
	 * A null literal throws NullPointerException; an unset value simply makes the result false.
	 */
	public boolean isrightquotel_valLiteral(String literal) {
		return literal.equals(rightquotel_val);
	}
	public String fdell_val;
	public void setfdell_val(String fdell_val) {
		this.fdell_val = fdell_val;
		varValues[1] = fdell_val;
	}
	public boolean isfdell_valLiteral(String literal) {
		return literal.equals(fdell_val);
	}
	public String leftquotel_val;
	public void setleftquotel_val(String leftquotel_val) {
		this.leftquotel_val = leftquotel_val;
		varValues[2] = leftquotel_val;
	}
	public boolean isleftquotel_valLiteral(String literal) {
		return literal.equals(leftquotel_val);
	}
	public String rdell_val;
	public void setrdell_val(String rdell_val) {
		this.rdell_val = rdell_val;
		varValues[3] = rdell_val;
	}
	public boolean isrdell_valLiteral(String literal) {
		return literal.equals(rdell_val);
	}
	
	
	/**
	 * With ISO-8859-1 each input byte becomes exactly one char. When removeNLNL is true, a filter
	 * replacing the pattern \r\n? with \n is applied before reading. ANTLR's setCharStream resets
	 * the base recognizer state but none of the flags declared here.
	 */
	public void setStream(java.io.InputStream stream, boolean removeNLNL) throws com.contivo.runtime.ffd.TStructuredFFDException, java.io.IOException
    {
        java.util.List filters = new java.util.ArrayList();
        if(removeNLNL)
        {
        	filters.add(com.contivo.mixedruntime.runtime.ffd.FfdUtils.makeFilter("\r\n?", "\n", true, true));
        }
        reader = com.contivo.mixedruntime.runtime.ffd.FfdUtils.makeReader(filters, "ISO-8859-1", stream, false);
        this.stream = new com.contivo.runtime.ffd.AntlrReaderStream(reader, 1024);
        setCharStream(this.stream);
    }
    
    /**
     * Leaves input unset, so setStream must run before tokens are requested.
     */
    public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Lexer()
    {
        varIndex.put("RIGHTQUOTEL", 0);
        varIndex.put("FDELL", 1);
        varIndex.put("LEFTQUOTEL", 2);
        varIndex.put("RDELL", 3);
        this.rightquotel_val = "\"";
    	varValues[0] = rightquotel_val;
	  this.fdell_val = ",";
    	varValues[1] = fdell_val;
	  this.leftquotel_val = "\"";
    	varValues[2] = leftquotel_val;
	  this.rdell_val = "\n";
    	varValues[3] = rdell_val;
	
    }
	public Lexer[] getDelegates() { return new Lexer[]{  }; }    
    
    public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Lexer(CharStream input)
    {
      this(input, new RecognizerSharedState());
    }
    /**
     * Both constructors must seed the same defaults and indices, or the error arrays would
     * disagree with the fields.
     */
    public In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0Lexer(CharStream input, RecognizerSharedState state)
  	{
      super(input,state);
      varIndex.put("RIGHTQUOTEL", 0);
      varIndex.put("FDELL", 1);
      varIndex.put("LEFTQUOTEL", 2);
      varIndex.put("RDELL", 3);
      this.rightquotel_val = "\"";
    	varValues[0] = rightquotel_val;
	  this.fdell_val = ",";
    	varValues[1] = fdell_val;
	  this.leftquotel_val = "\"";
    	varValues[2] = leftquotel_val;
	  this.rdell_val = "\n";
    	varValues[3] = rdell_val;
	
  	}
    
    @Override 
    public String getGrammarFileName() { return "D:\\latestprism\\apache-tomcat-8.5.8\\webapps\\ROOT\\WEB-INF\\PrismInternal2\\In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0.g"; }

    
    /**
     * Consumes exactly fixed_length characters, ignoring quotes and delimiters, in chunks of at
     * most 1023 after the first character, and appends each chunk's text. For example, 2500 is
     * consumed as 1, 1023, 1023 and 453, leaving 0. End of input stops it early with the count
     * still positive.
     */
    public final void mFIXED_WIDTH_DATA() throws RecognitionException 
    {

    	int _type = FIXED_WIDTH_DATA;    
    	int _channel = 0;
      if (!(fixed_length > 0))
      {
      	throw new FailedPredicateException(this.input, "FIXED_WIDTH_DATA", "fixed_length > 0");
      }
      
      matchAny(); 
      fixed_length -= 1;
      fileStart = false;
      followFixed = false;
      StringBuilder sb = new StringBuilder(fixed_length);
      do 
      {
        for(int i = fixed_length > 1023 ? 1023 : fixed_length; i > 0 && input.LA(1) != EOF; i--) {
          matchAny();
          fixed_length -= 1;
        }
        sb.append(getCurrText());
      } while((input.LA(1) != EOF || fixed_length <= 0) && fixed_length > 0);
      setText(sb.toString());
      isDelimiter = false; 
      this.state.type = _type;
      this.state.channel = _channel;
    }

    /**
     * Drops a newline that is the last character of the input, so a final line ending does not
     * produce an empty record.
     */
    public final void mSKIPEOFNEWLINE() throws RecognitionException {
    	int _type = SKIPEOFNEWLINE;    
    	int _channel = 0;      
      if (!(input.LA(1) == '\n' && input.LA(2) == EOF)) 
      {
      	throw new FailedPredicateException(this.input, "SKIPEOFNEWLINE", "input.LA(1) == '\\n'&& input.LA(2)==EOF");
      }
      matchAny(); 
              
              skip();
              
      this.state.type = _type;
      this.state.channel = _channel;
    }


    /**
     * Only the first character of the quote string is tested; the remaining length minus one
     * characters are consumed without comparison. Closing the quote clears inQuotes, so the next
     * quote character is treated as an opening one.
     */
    public final void mRIGHTQUOTEL() throws RecognitionException 
    {

        int _type = RIGHTQUOTEL;    
    	int _channel = 0;      
      if (!(!released && !quote_released && inQuotes && rightquotel_val != null && rightquotel_val.length() > 0 && input.LA(1) == rightquotel_val.charAt(0)))
      {
      	throw new FailedPredicateException(this.input, "RIGHTQUOTEL", "!released && !quote_released && inQuotes && rightquotel_val != null && rightquotel_val.length() > 0 && input.LA(1) == rightquotel_val.charAt(0)");
      }
      matchAny(); 
      for(int i = 1; i < rightquotel_val.length() ; i++)
      {
        matchAny();
      }
              setText(getCurrText());
              fixed_length = 0;
              isDelimiter = true;
              inQuotes = false;
              fileStart = false;
              followFixed = false;
              
      this.state.type = _type;
      this.state.channel = _channel;
    }
    
    /**
     * Unlike the quote rules, this does not check inQuotes, so a field-delimiter character yields
     * FDELL inside quotes as well.
     */
    public final void mFDELL() throws RecognitionException 
    {
        int _type = FDELL;    
    	int _channel = 0;      
      if (!(!released && fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0)))
      {
      	throw new FailedPredicateException(this.input, "FDELL", "!released && fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0)");
      }
      matchAny(); 
      for(int i = 1; i < fdell_val.length() ; i++)
      {
        matchAny();
      }
              setText(getCurrText());
              fixed_length = 0;
              isDelimiter = true;
              fileStart = false;
              followFixed = false;
              
      this.state.type = _type;
      this.state.channel = _channel;
    }
    
    /**
     * Sets inQuotes, so the same default double quote next matches as a closing quote.
     */
    public final void mLEFTQUOTEL() throws RecognitionException 
    {
    
        int _type = LEFTQUOTEL;    
    	int _channel = 0;      
      if (!(!released && !quote_released && !inQuotes && leftquotel_val != null && leftquotel_val.length() > 0 && input.LA(1) == leftquotel_val.charAt(0)))
      {
      	throw new FailedPredicateException(this.input, "LEFTQUOTEL", "!released && !quote_released && !inQuotes && leftquotel_val != null && leftquotel_val.length() > 0 && input.LA(1) == leftquotel_val.charAt(0)");
      }
      matchAny(); 
      for(int i = 1; i < leftquotel_val.length() ; i++)
      {
        matchAny();
      }
              setText(getCurrText());
              fixed_length = 0;
              isDelimiter = true;
      inQuotes = true;
              fileStart = false;
              followFixed = false;
              
      this.state.type = _type;
      this.state.channel = _channel;
    }

    /**
     * With the default newline value, this handles every newline except a final one, which the
     * higher-priority trailing-newline rule skips.
     */
    public final void mRDELL() throws RecognitionException 
    {
        int _type = RDELL;    
    	int _channel = 0;      
      if (!(!released && rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0)))
      {
      	throw new FailedPredicateException(this.input, "RDELL", "!released && rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0)");
      }
      matchAny(); 
      for(int i = 1; i < rdell_val.length(); i++)
      {
        matchAny();
      }
              setText(getCurrText());
              fixed_length = 0;
              isDelimiter = true;
              fileStart = false;
              followFixed = false;
              
      this.state.type = _type;
      this.state.channel = _channel;
    }
    
    /**
     * Produces a preview token of up to 11 characters and then rewinds, so no input is consumed.
     * For example, "abc,def" gives the preview "abc", and since farLook stays false, the next call
     * lexes "abc" again as DATA.
     */
    public final void mLOOK_AHEAD_DATA() throws RecognitionException 
    {
        int _type = LOOK_AHEAD_DATA;    
    	int _channel = 0;      
      if (!(farLook)) 
      {
      	throw new FailedPredicateException(this.input, "LOOK_AHEAD_DATA", "farLook");
      }
      this.mark();
      matchAny(); 
              farLook = false;
              released = false;
              quote_released = false;
              fileStart = false;
              followFixed = false;
              // Stops before end of input or before any character equal to the first character of
              // a quote or delimiter value.
              for(int i = 0; i < 10 && input.LA(1) != EOF && 
                  !(rightquotel_val != null && rightquotel_val.length() > 0 && input.LA(1) == rightquotel_val.charAt(0)) && 
                  !(fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0)) && 
                  !(leftquotel_val != null && leftquotel_val.length() > 0 && input.LA(1) == leftquotel_val.charAt(0)) && 
                  !(rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0)); i++) 
      {
       matchAny(); 
      }
              setText(getCurrText());
              this.rewind();
              
      this.state.type = _type;
      this.state.channel = _channel;
    }
    
    /**
     * Consumes the first character unconditionally, so it always makes progress, then at most 1023
     * more, stopping before any quote or delimiter start character. For example, "hello world,x"
     * yields "hello world", and a 3000-character run yields tokens of 1024, 1024 and 952.
     */
    public final void mDATA() throws RecognitionException 
    {
        int _type = DATA;    
    	int _channel = 0;      
      matchAny(); 
              released = false;
              quote_released = false;
              fileStart = false;
              followFixed = false;
              for(int i = 0; i < 1023 && input.LA(1) != EOF && 
                  !(rightquotel_val != null && rightquotel_val.length() > 0 && input.LA(1) == rightquotel_val.charAt(0)) && 
                  !(fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0)) && 
                  !(leftquotel_val != null && leftquotel_val.length() > 0 && input.LA(1) == leftquotel_val.charAt(0)) && 
                  !(rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0)); i++) 
      {
       matchAny(); 
      }

              setText(getCurrText());
              isDelimiter = false;
              
      this.state.type = _type;
      this.state.channel = _channel;
    }
    
    @Override
    public void mTokens() throws RecognitionException 
    {
    	// Fallback alternative 8 selects plain data when no other condition holds.
    	int lastTokenState = 8;
    	
    	final int c = input.LA(1);
    	// End of input (-1) and values beyond the 16-bit char range raise NoViableAltException.
    	if(c < 0 || c > 0xffff) throw new NoViableAltException("", 1, 0, input);
    	input.LA(2);
    	
    	int alt1 = 0;
    	
    	// The order of these tests is the priority: an earlier match wins even when a later rule's
    	// condition also holds.
    	if (fixed_length > 0)
        {
            alt1 = 1;
        }
        else if (input.LA(1) == '\n' && input.LA(2) == EOF)
        {
            alt1 = 2;
        }
        else if (!released && !quote_released && inQuotes && rightquotel_val != null && rightquotel_val.length() > 0 && input.LA(1) == rightquotel_val.charAt(0))
        {
            alt1 = 3;
        }
        else if (!released && fdell_val != null && fdell_val.length() > 0 && input.LA(1) == fdell_val.charAt(0))
        {
            alt1 = 4;
        }
        else if (!released && !quote_released && !inQuotes && leftquotel_val != null && leftquotel_val.length() > 0 && input.LA(1) == leftquotel_val.charAt(0))
        {
            alt1 = 5;
        }
        else if (!released && rdell_val != null && rdell_val.length() > 0 && input.LA(1) == rdell_val.charAt(0))
        {
            alt1 = 6;
        }
        else if (farLook)
        {
            alt1 = 7;
        }
        else
        {
            alt1 = lastTokenState;
        }

        switch (alt1)
        {
            case 1 :
                mFIXED_WIDTH_DATA(); 
                break;
            case 2 :
                mSKIPEOFNEWLINE(); 
                break;
            case 3 :
                mRIGHTQUOTEL(); 
                break;
            case 4 :
                mFDELL(); 
                break;
            case 5 :
                mLEFTQUOTEL(); 
                break;
            case 6 :
                mRDELL(); 
                break;
            case 7 :
                mLOOK_AHEAD_DATA(); 
                break;
            case 8 :
                mDATA(); 
                break;

        }
    }
}
