package com.raldetec.datadriven;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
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

	@Test(expected = IllegalStateException.class)
	public void aFilterThatMatchesNoRowFails() {
		try {
			new ExcelReader().setTestData("Sheet1", "NoSuchFilter", "testdata.xls");
		} catch (IllegalStateException e) {
			assertEquals("No records found", e.getMessage());
			throw e;
		}
	}

	@Test
	public void simpleClassPrintsThePathVariable() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SimpleClass.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals(System.getenv("path") + System.lineSeparator(), printed.toString());
	}

}
