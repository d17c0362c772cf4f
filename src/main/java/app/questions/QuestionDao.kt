package app.questions;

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
	 * @return {@link Unit}
	 */
	suspend fun insert(question: Question)

	/**
	 * Recupera los diez registros mas recientes, ordenados por fecha
	 * 
	 * @param continuation Variables locales para el manejo de la corrutina
	 * 
	 * @return listado de {@link Question}
	 */
	suspend fun getLatest(): List<Question>

}
