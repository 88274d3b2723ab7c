/*
 * Runs sample workbooks through ExcelReader and the two main programs and checks the results. A
 * reader is set up with setTestData (sheet, optional filter value, file) before readData returns
 * rows as maps keyed by column header. A filter matching no row must throw IllegalStateException
 * without leaving files open.
 */
package com.raldetec.datadriven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class DataDrivenTest {

	@Test
	public void dataReaderTestOpensTheWorkbookGiven() {
		DataReaderTest.main(new String[] { "testdata.xls" });
	}

	@Test
	public void readsOnlyTheFilteredRows() {
		ExcelReader reader = new ExcelReader();
		reader.setTestData("Sheet1", "FailLogin", "testdata.xls");
		assertEquals(Arrays.asList(
				ImmutableMap.of("FilterVariable", "FailLogin", "UserName", "baduser", "Password", "wrongpass"),
				ImmutableMap.of("FilterVariable", "FailLogin", "UserName", "lockeduser", "Password", "secret1")),
				reader.readData());
		assertEquals(Arrays.asList("FilterVariable", "UserName", "Password"), reader.getColumnHeaders());
	}

	@Test
	public void readsTheWholeSheetWithoutAFilter() {
		ExcelReader reader = new ExcelReader();
		reader.setTestData("Sheet1", "testdata.xls");
		assertEquals(3, reader.readData().size());
	}

	@Test
	public void aFilterThatMatchesNoRowFailsAndClosesTheWorkbook() {
		int open = 0;
		for (int i = 0; i < 2; i++) {
			// Counts open descriptors on Linux; retaking the count before the second attempt keeps
			// one-time opens from the first run out of the leak check.
			open = new File("/proc/self/fd").list().length;
			try {
				new ExcelReader().setTestData("Sheet1", "NoSuchFilter", "src/test/resources/testdata.xlsx");
				fail();
			} catch (IllegalStateException e) {
				assertEquals("No records found", e.getMessage());
			}
		}
		assertEquals(open, new File("/proc/self/fd").list().length);
	}

	@Test
	public void simpleClassPrintsThePathVariable() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SimpleClass.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing normally even if main throws.
			System.setOut(out);
		}
		// If the variable is unset, getenv returns null and the expected text becomes "null" plus
		// the line separator.
		assertEquals(System.getenv("path") + System.lineSeparator(), printed.toString());
	}

}
