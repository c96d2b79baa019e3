/*
 * Composite key for a task form: the deployment and process id inherited from ProcessFormId plus a
 * task form name that must not be null.
 */
package cn.dalsavik.bpm.model;

import java.util.Objects;

import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class TaskFormId extends ProcessFormId {

	private static final long serialVersionUID = 1L;

	@NotNull
	private String taskFormName;

	public String getTaskFormName() {
		return taskFormName;
	}

	public void setTaskFormName(String taskFormName) {
		this.taskFormName = taskFormName;
	}

	public TaskFormId() {
		super();
	}

	/**
	 * Copies only the deployment and process id from the given key, which must not be null, then
	 * adds the task name.
	 */
	public TaskFormId(ProcessFormId processFormId, String taskFormName) {
		super();
		this.setDeploymentId(processFormId.getDeploymentId());
		this.setProcessId(processFormId.getProcessId());
		this.taskFormName = taskFormName;
	}

	/**
	 * Equal only when the inherited fields and the task names both match, so one process with two
	 * task names gives two distinct keys.
	 */
	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(taskFormName, ((TaskFormId) o).taskFormName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), taskFormName);
	}

}
