// Stand-in for the Fillo package that no registry serves; it hands the work on to com.codoid.products.fillo.
// The cursor stands on the first row of the result; hasNext() is true while it stands on a row.
package Fillo;

import com.codoid.products.exception.FilloException;

import java.util.List;

public class Recordset {

	private final com.codoid.products.fillo.Recordset recordset;
	private boolean onRow;

	Recordset(com.codoid.products.fillo.Recordset recordset) throws FilloException {
		this.recordset = recordset;
		onRow = recordset.next();
	}

	public List<String> getFieldNames() {
		try {
			return recordset.getFieldNames();
		} catch (FilloException e) {
			throw Fillo_2.fail(e);
		}
	}

	public boolean hasNext() {
		return onRow;
	}

	public String getField(String name) {
		try {
			return recordset.getField(name);
		} catch (FilloException e) {
			throw Fillo_2.fail(e);
		}
	}

	public void moveNext() {
		try {
			onRow = recordset.next();
		} catch (FilloException e) {
			throw Fillo_2.fail(e);
		}
	}

	public void close() {
		recordset.close();
	}

}
