// Stand-in for the Fillo package that no registry serves; it hands the work on to com.codoid.products.fillo.
package Fillo;

import com.codoid.products.exception.FilloException;
import com.codoid.products.fillo.Fillo;

public class Fillo_2 {

	public Connection getConnection(String fileName) {
		try {
			return new Connection(new Fillo().getConnection(fileName));
		} catch (FilloException e) {
			throw fail(e);
		}
	}

	static IllegalStateException fail(FilloException e) {
		return new IllegalStateException(e.getMessage(), e);
	}

}
