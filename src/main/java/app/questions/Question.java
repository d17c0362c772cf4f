package app.questions;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entidad de datos
 * <p>
 * Cada instancia corresponde a un registro de la tabla tabla_preguntas
 * 
 *
 */
public final class Question {
	private final int id;
	private final String question;
	private final String answer;
	private final Date date;

	/**
	 * 
	 * @param id     identificador de registro
	 * @param question pregunta
	 * @param answer resultado
	 * @param date     fecha
	 */
	public Question(int id, String question, String answer, Date date) {
		// Each of the three reference fields is passed to Intrinsics.checkNotNullParameter together with its column name.
		Intrinsics.checkNotNullParameter(question, "pregunta");
		Intrinsics.checkNotNullParameter(answer, "resultado");
		Intrinsics.checkNotNullParameter(date, "fecha");
		this.id = id;
		this.question = question;
		this.answer = answer;
		this.date = date;
	}

	/**
	 * Recupera la fecha del mensaje
	 * 
	 * @return fecha del mensaje
	 */
	public final Date getDate() {
		return this.date;
	}

	/**
	 * Recupera el identificador del mensaje
	 * 
	 * @return identificador del mensaje
	 */
	public final int getId() {
		return this.id;
	}

	/**
	 * Recupera la pregunta almacenada
	 * 
	 * @return mensaje que se guarda
	 */
	public final String getQuestion() {
		return this.question;
	}


	/**
	 * Recupera el resultado almacenado
	 * 
	 * @return resultado que se guarda
	 */
	public final String getAnswer() {
		return this.answer;
	}

	@Override
	public boolean equals(Object object) {
		// An identity match returns true at once; a non-Question or null argument returns false.
		if (this != object) {
			if (object instanceof Question) {
				Question other = (Question) object;
				if (this.id != other.id) {
					return false;
				}

				if (!Intrinsics.areEqual(this.question, other.question)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.answer, other.answer)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.date, other.date)) {
					return false;
				}

				return true;
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// This combines the same four fields that equals compares, so equal objects get equal
		// hashes. It dereferences question, answer and date directly.
		return (((this.id * 31 + this.question.hashCode()) * 31 + this.answer.hashCode()) * 31
				+ this.date.hashCode());
	}

	@Override
	public String toString() {
		// The text uses the column names, not the field names.
		return "PreguntasEntidad(id=" + this.id + ", pregunta=" + this.question + ", resultado=" + this.answer
				+ ", fecha=" + this.date + ")";
	}

	// Default-argument constructor: when bit 0 of mask is set, id falls back to 0
	public Question(int id, String question, String answer, Date date, int mask, DefaultConstructorMarker marker) {
		// Example: mask 1 with id 7 gives id 0, which the insert then stores as NULL through
		// nullif. Mask 0 keeps 7.
		this((mask & 1) != 0 ? 0 : id, question, answer, date);
	}
}
