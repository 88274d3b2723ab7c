/*
 * Runs a SQL-style query against one sheet of a workbook through the Fillo classes and turns each
 * result row into a map from column header to cell value. Callers set the sheet and an optional
 * filter, then open the query with setTestData or establishConnection. After that they call
 * readData, which drains the recordset and closes both the recordset and the connection.
 */
package com.raldetec.datadriven;

import Fillo.Connection;
import Fillo.Fillo_2;
import Fillo.Recordset;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class ExcelReader {


	    public Fillo_2 fillo;
	    public Connection connection;
	    public Recordset recordSet;
	    public String filterVariable = "";
	    
	    
	    public String tableName;
		public String columnName;
	   
		public List<String> columnHeaders;
	    List<Map<String, String>> list;
	    
		public String getColumnName() {
			return columnName;
		}

		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}

		 public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	    public String getFilterVariable() {
	        return filterVariable;
	    }

	    public void setFilterVariable(String filterVariable) {
	        this.filterVariable = filterVariable;

	    }

	    /**
	     * The table name must already be set, or the query reads from null. If the query throws,
	     * the connection is closed before the exception is rethrown. The headers captured here
	     * tell readData which fields to copy.
	     */
	    public void establishConnection(String fileName) {

	        fillo = new Fillo_2();
	        connection = fillo.getConnection(fileName);
	        try {
	            recordSet = connection.executeQuery(setQuery());
	        } catch (RuntimeException e) {
	            connection.close();
	            throw e;
	        }
	        columnHeaders = recordSet.getFieldNames();

	    }

	    /**
	     * Each row's fields are copied into a new map before moveNext advances the recordset.
	     * Because everything is closed at the end, a second call needs a fresh
	     * establishConnection.
	     */
	    public List<Map<String, String>> readData() {

	    	
	        list = Lists.newArrayList();

	        while (recordSet.hasNext()) {
	            Map<String, String> map = Maps.newHashMap();
	            for (String colName : columnHeaders) {
	                map.put(colName, recordSet.getField(colName));
	            }
	            list.add(map);
	            recordSet.moveNext();
	        }

	        recordSet.close();
	        connection.close();
	        return list;

	    }

	    /**
	     * With table Sheet1 and filter FailLogin this gives SELECT * FROM  Sheet1  where
	     * FilterVariable= 'FailLogin'; an empty filter, the default, drops the where clause.
	     */
	    public String setQuery() {
	        if (getFilterVariable().isEmpty())
	            return "SELECT * FROM  " + getTableName();
	        else return "SELECT * FROM  " + getTableName() + "  where FilterVariable= '" + getFilterVariable() + "'";
	    }

	    public void setTestData(String tableName, String filterVariable, String fileName) {

	        this.setTableName(tableName);
	            this.setFilterVariable(filterVariable);
	        this.establishConnection(fileName);
	    }
	    
	    /**
	     * The filter keeps its earlier value, so one set by a previous call still applies.
	     */
	    public void setTestData(String tableName, String fileName) {

	        this.setTableName(tableName);
	        this.establishConnection(fileName);
	    }

		public List<String> getColumnHeaders() {
			return columnHeaders;
		}

		public void setColumnHeaders(List<String> columnHeaders) {
			this.columnHeaders = columnHeaders;
		}
	
}
