/*
 * Holds the two-string key of a process form and gives it value semantics, so JPA and hash-based
 * collections compare keys by content rather than by identity. Equality and hashing both use
 * exactly deploymentId and processId. Any field that should take part in the key must be added to
 * both methods, so that equal keys keep equal hashes.
 */
package cn.dalsavik.bpm.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotNull;

/**
 * Composite key of a process form: the deployment id and the process id. Also a mapped superclass,
 * so that TaskFormId maps these two columns as well.
 */
@Embeddable
@MappedSuperclass
public class ProcessFormId implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	private String deploymentId;

	@NotNull
	private String processId;

	/**
	 * JPA needs this no-argument constructor to create the embeddable before filling its fields.
	 */
	public ProcessFormId() {
		super();
	}

	public ProcessFormId(String deploymentId, String processId) {
		super();
		this.deploymentId = deploymentId;
		this.processId = processId;
	}

	public String getDeploymentId() {
		return deploymentId;
	}

	public void setDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Because exact classes are compared, a subclass key never equals a plain ProcessFormId
		// holding the same two values; two null fields count as equal through Objects.equals.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ProcessFormId other = (ProcessFormId) o;
		return Objects.equals(deploymentId, other.deploymentId) && Objects.equals(processId, other.processId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(deploymentId, processId);
	}

}
