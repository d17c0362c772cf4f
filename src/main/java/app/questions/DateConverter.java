package app.questions;

import java.util.Date;

/**
 * Clase auxiliar para conversi√≥n entre fecha y tipo largo. Las operaciones y
 * sentencia lo necesitan
 * 
 *
 */
public final class DateConverter {
	/**
	 * Guarda una fecha como un largo. Se consume de modo automatico
	 * 
	 * @param date fecha a convertir de manera implicita
	 * 
	 * @return numero equivalente a la fecha de forma numerica
	 */
	public final Long toTimestamp(Date date) {
		// A null date maps to null rather than throwing, so a missing date round-trips as null.
		// Otherwise the value is milliseconds since the epoch.
		return date == null ? null : date.getTime();
	}

	/**
	 * Convierte un numero a fecha. Se consume de modo automatico
	 * 
	 * @param value numero proveniente de bd
	 * 
	 * @return fecha equivalente al valor del registro
	 */
	public final Date fromTimestamp(Long value) {
		// Inverse of toTimestamp: null stays null, and a value of 0 yields the epoch instant, not
		// null.
		return value == null ? null : new Date(value);
	}

}
