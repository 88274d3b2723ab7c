/*
 * Opens a query on Sheet1 for rows filtered by FailLogin, taking the workbook path from the first
 * argument.
 */
package com.raldetec.datadriven;

public class DataReaderTest {

	public static void main(String[] args) {
		
		ExcelReader dataReader = new ExcelReader();
		dataReader.setTestData("Sheet1", "FailLogin", args.length > 0 ? args[0] : "C:\\Documents and Settings\\sampleuser\\Desktop\\testdata.xls");
		
	
	}

}
