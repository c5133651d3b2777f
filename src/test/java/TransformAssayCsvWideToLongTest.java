/*
 * Tests the wide-to-long assay map by running it through Transformer. Each test gets a fresh
 * Transformer from load() and feeds it CSV text through convert(), which passes the source to
 * addSource and reads the target back from toTargetStream. Each test then compares the long CSV
 * that comes out, and the messages from getResults, with what it expects. In these inputs only
 * rows whose accession begins ALL- give target rows, one per result cell, while CTRL- rows give
 * none.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.contivo.mixedruntime.runtime.wrapper.Transformer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The map run through the Transformer, as its users run it. */
public class TransformAssayCsvWideToLongTest {
    private static final String MAP = "Transform_Assay_CSV_Wide_to_Assay_CSV_Long";
    /**
     * The third and fourth header rows together make each result column's test code (IL and 6 give
     * IL6, TNF and a give TNFa), and the fifth row gives its unit, so the first result column
     * becomes IL6pg/mL.
     */
    private static final String HEADERS = "Assay Results Export,,,,\nRun 7,2026-12-01,,,\n,,IL,IL,TNF\n,,6,10,a\nAccession,Sample,pg/mL,pg/mL,pg/mL\n";
    /**
     * "1,200" stays quoted in the target because it contains the field separator.
     */
    private static final String SAMPLE_TARGET = "ALL-0001,Serum,IL6pg/mL,12.5\nALL-0001,Serum,IL10pg/mL,3.1\nALL-0001,Serum,TNFapg/mL,\"1,200\"\n";

    private Transformer transformer;

    @Before
    public void load() throws Exception {
        // A new Transformer per test, released in cleanup(), so no test sees another's messages.
        transformer = new Transformer(MAP);
    }

    @After
    public void cleanup() {
        transformer.cleanup();
    }

    private String convert(String source) throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        // ISO-8859-1 on both sides maps each character to one byte and back, so the text is
        // compared unchanged.
        transformer.addSource(new ByteArrayInputStream(source.getBytes(StandardCharsets.ISO_8859_1)));
        transformer.toTargetStream(target);
        return target.toString("ISO-8859-1");
    }

    @Test
    public void theSampleConvertsFromTheCommandLine() throws Exception {
        File target = File.createTempFile("assay-long", ".csv");
        target.deleteOnExit();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // main prints its message count to System.out, so the stream is captured here and restored
        // in finally, even if main throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Transformer.main(new String[] {MAP, target.getPath(), "-source", "samples/assay-wide.csv"});
        } finally {
            System.setOut(out);
        }
        assertEquals("<MessageCount value=\"0\"/>\n", printed.toString("UTF-8"));
        assertEquals(SAMPLE_TARGET, new String(Files.readAllBytes(target.toPath()), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void quotedSourceFieldsLoseTheirQuotesAndAreQuotedOnlyWhereNeeded() throws Exception {
        // "3\n1" keeps its quotes because it holds a line break, while Serum and 12.5 lose theirs.
        assertEquals("ALL-0001,Serum,IL6pg/mL,12.5\nALL-0001,Serum,IL10pg/mL,\"3\n1\"\n",
                convert(HEADERS + "ALL-0001,\"Serum\",\"12.5\",\"3\n1\"\n"));
    }

    @Test
    public void anEmptyResultCellIsWrittenAndLaterColumnsKeepTheirTestCodes() throws Exception {
        // The empty cell still gives a row with an empty value, and the 7 after it keeps the TNFa
        // code.
        assertEquals("ALL-0001,Serum,IL6pg/mL,12.5\nALL-0001,Serum,IL10pg/mL,\nALL-0001,Serum,TNFapg/mL,7\n",
                convert(HEADERS + "ALL-0001,Serum,12.5,,7\n"));
    }

    @Test
    public void crlfLineEndsConvertAsLineFeeds() throws Exception {
        // CRLF line ends come out as LF only, and the CTRL-01 row is dropped.
        assertEquals(SAMPLE_TARGET, convert((HEADERS + "ALL-0001,Serum,12.5,3.1,\"1,200\"\nCTRL-01,Serum,1,2,3\n").replace("\n", "\r\n")));
    }

    @Test
    public void anInputWithoutAnAllLineGivesAnEmptyTarget() throws Exception {
        assertEquals("", convert(HEADERS + "CTRL-01,Serum,1,2,3\nCTRL-02,Plasma,4,5,6\n"));
        // An input with no rows to convert also gives no messages.
        assertEquals(0, transformer.getResults().size());
    }

    @Test
    public void aSourceFieldOverItsLimitIsReportedAndTheRestConverts() throws Exception {
        String sample = new String(Files.readAllBytes(new File("samples/assay-wide.csv").toPath()), StandardCharsets.ISO_8859_1);
        // 201 characters exceed the Sample field's limit, yet the rest of the sample still
        // converts as usual.
        String target = convert(sample + "CTRL-02," + "x".repeat(201) + ",1,2,3\n");
        assertEquals(SAMPLE_TARGET, target);
        List<String> messages = transformer.getResults();
        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).startsWith("ERROR Header|Header|Detail|Sample: line 8, column 9: Sample has 201 characters"));

        // For an ALL row, the over-limit Sample comes out empty while its result cells still
        // convert.
        assertEquals("ALL-0001,,IL6pg/mL,12.5\nALL-0001,,IL10pg/mL,3.1\nALL-0001,,TNFapg/mL,7\n",
                convert(HEADERS + "ALL-0001," + "x".repeat(201) + ",12.5,3.1,7\n"));
        // After the second run, getResults holds exactly one message.
        assertEquals(1, transformer.getResults().size());
    }

    @Test
    public void aSecondSourceThroughTheSameTransformerConvertsOnItsOwn() throws Exception {
        assertEquals(SAMPLE_TARGET, convert(HEADERS + "ALL-0001,Serum,12.5,3.1,\"1,200\"\nCTRL-01,Serum,1,2,3\n"));
        // This source has two result columns, with different codes and units, so each run takes
        // its codes from its own header rows.
        assertEquals("ALL-0002,Plasma,GLUCmg/dL,95\nALL-0002,Plasma,CRPHmg/L,0.4\n",
                convert("Assay Results Export,,,\nRun 8,2026-12-02,,\n,,GLU,CRP\n,,C,H\nAccession,Sample,mg/dL,mg/L\nALL-0002,Plasma,95,0.4\n"));
        assertEquals(0, transformer.getResults().size());
    }
}
