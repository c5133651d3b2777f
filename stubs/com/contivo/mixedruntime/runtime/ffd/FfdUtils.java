// Stand-in for the Contivo runtime: what a generated flat-file parser uses: the reader and its
// filters, syntaxes, the formatting of a field's value, and the parse's positions and errors.
package com.contivo.mixedruntime.runtime.ffd;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

public class FfdUtils {

    public enum LayoutType {
        DELIMITER, QUOTE
    }

    /** Where the parse is: the character's index, its line (from 1) and its column (from 0). */
    public static class ParserPosition {
        public final int position;
        public final int line;
        public final int posInLine;

        public ParserPosition(int position, int line, int posInLine) {
            this.position = position;
            this.line = line;
            this.posInLine = posInLine;
        }
    }

    /** An error of the parse: at which node, line and column, and what was wrong. */
    public static class ParserError extends Exception {
        private final RecognitionException error;
        private final String xpath;

        public ParserError(RecognitionException e, String xpath, String[] tokenNames, String[] varValues, String[] varNames,
                LayoutType[] varTypes, Map<String, Integer> varIndex, int[][] followSets) {
            super("line " + e.line + ", column " + (e.charPositionInLine + 1) + ": " + xpath.substring(xpath.lastIndexOf('|') + 1)
                    + " " + describe(e, tokenNames, varValues, varNames, varTypes, varIndex));
            this.error = e;
            this.xpath = xpath;
        }

        private static String describe(RecognitionException e, String[] tokenNames, String[] varValues, String[] varNames,
                LayoutType[] varTypes, Map<String, Integer> varIndex) {
            if (e.getMessage() != null) {
                return e.getMessage();
            }
            if (e.token == null) {
                return "has an unexpected character '" + (char) e.c + "'";
            }
            String found = e.token.getType() == Token.EOF ? "the end of the input" : tokenNames[e.token.getType()];
            Integer var = varIndex.get(found);
            if (var != null) {
                found = varTypes[var].name().toLowerCase() + " " + varNames[var] + " '" + varValues[var] + "'";
            }
            String expected = e instanceof MismatchedTokenException && ((MismatchedTokenException) e).expecting > 0
                    ? ", where " + tokenNames[((MismatchedTokenException) e).expecting] + " was expected" : "";
            return "has an unexpected " + found + expected;
        }

        public String getXpath() {
            return xpath;
        }

        /** Whether the input ended where more was due: a truncated file, which the parser does not report. */
        public boolean isTruncationError() {
            return error.token != null ? error.token.getType() == Token.EOF : error.c == CharStream.EOF;
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }

    /** A filter that the reader applies to the whole text: the regex's matches are replaced. */
    public static UnaryOperator<String> makeFilter(String regex, String replacement, boolean isRegex, boolean all) {
        Pattern pattern = Pattern.compile(regex);
        return text -> pattern.matcher(text).replaceAll(replacement);
    }

    /** A reader of the stream in the encoding, with the filters applied. */
    @SuppressWarnings("unchecked")
    public static Reader makeReader(List filters, String encoding, InputStream stream, boolean keepBOM) throws IOException {
        String text = new String(stream.readAllBytes(), encoding);
        for (Object filter : filters) {
            text = ((UnaryOperator<String>) filter).apply(text);
        }
        return new StringReader(text);
    }

    public static FFD.Syntax makeSyntax(String name, String leftQuote, String rightQuote, char padChar, boolean b5, boolean b6,
            boolean b7, boolean b8, boolean b9, int wsp, String s11, String s12, String s13, int i14, String s15, int i16,
            String s17, String replaceHexChar, boolean b19, boolean b20) {
        return new FFD.Syntax(name);
    }

    /**
     * A field's value as the source blocks take it: without the quotes around it where its syntax has them.
     * A value longer than maxlen is an error.
     */
    public static String formatValue(FFD.Syntax syntax, String syntaxName, String encoding, String zonedDecimal, String val,
            String leftQuote, String rightQuote, int syntaxLen, boolean setPosInfo, ParserPosition pos, boolean hasNameInfo,
            AntlrParser parser, int maxlen, int minlen, boolean convertBinary) throws RecognitionException {
        if (val != null && syntax != null && leftQuote != null && rightQuote != null && !leftQuote.isEmpty()
                && val.length() >= leftQuote.length() + rightQuote.length() && val.startsWith(leftQuote) && val.endsWith(rightQuote)) {
            val = val.substring(leftQuote.length(), val.length() - rightQuote.length());
        }
        if (val != null && maxlen >= 0 && val.length() > maxlen) {
            String message = "has " + val.length() + " characters, more than its maximum of " + maxlen;
            RecognitionException e = new RecognitionException() {
                @Override
                public String getMessage() {
                    return message;
                }
            };
            e.line = pos.line;
            e.charPositionInLine = pos.posInLine;
            throw e;
        }
        return val;
    }
}
