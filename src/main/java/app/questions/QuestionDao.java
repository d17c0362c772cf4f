package app.questions;

import f4.d_2;

/**
 * Operaciones que se aplican sobre los datos
 * 
 *
 */
public interface QuestionDao {
	/**
	 * Inserta o reemplaza un registro (INSERT OR REPLACE) en la tabla.
	 * 
	 * @param question Datos a guardar
	 * @param continuation Variables locales para el manejo de la corrutina
	 * 
	 * @return {@link c4.q_2}
	 */
	Object insert(Question question, d_2 continuation);

	/**
	 * Recupera los diez registros mas recientes, ordenados por fecha
	 * 
	 * @param continuation Variables locales para el manejo de la corrutina
	 * 
	 * @return listado de {@link Question}
	 */
	Object getLatest(d_2 continuation);

}
