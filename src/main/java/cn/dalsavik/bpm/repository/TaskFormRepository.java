/*
 * Spring Data repository for task-form links, keyed by deployment, process id and task form name.
 */
package cn.dalsavik.bpm.repository;

import cn.dalsavik.bpm.model.TaskForm;
import cn.dalsavik.bpm.model.TaskFormId;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TaskFormRepository extends JpaRepository<TaskForm, TaskFormId>{
  
}
