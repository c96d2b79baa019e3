/*
 * Implements the flow form API on four Spring Data repositories: the two link tables from
 * processes and tasks to forms, the form table itself, and the published process table. A create
 * call either rewrites the linked form in place or stores a new form and a link to it. Each runs
 * inside one transaction, so a failure rolls back both writes. Assign calls change only the link's
 * form id, and reads return null for missing keys.
 */
package cn.dalsavik.bpm.service;

import cn.dalsavik.bpm.model.ProcessForm;
import cn.dalsavik.bpm.model.ProcessFormId;
import cn.dalsavik.bpm.model.PublishedProcess;
import cn.dalsavik.bpm.model.TaskForm;
import cn.dalsavik.bpm.model.TaskFormId;
import cn.dalsavik.bpm.repository.ProcessFormRepository;
import cn.dalsavik.bpm.repository.PublishedProcessRepository;
import cn.dalsavik.bpm.repository.TaskFormRepository;
import cn.dalsavik.form.model.SparrowForm;
import cn.dalsavik.form.repository.FormRepository;

import java.util.List;
import java.util.Set;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public class FlowFormServiceImpl implements FlowFormService {

	@Autowired
	private ProcessFormRepository processFormRepository;

	@Autowired
	private TaskFormRepository taskFormRepository;

	@Autowired
	private FormRepository formRepository;

	@Autowired
	private PublishedProcessRepository publishedProcessRepository;

	@Override
	@Transactional
	public void createProcessForm(ProcessFormId processFormId, SparrowForm form) {
		// An existing link keeps its form row. Only open type, form content, name and code are
		// copied from the request, so the form's id and any other stored fields stay as they are.
		if (processFormRepository.existsById(processFormId)) {

			ProcessForm processForm = processFormRepository.getReferenceById(processFormId);

			SparrowForm sparrowForm = formRepository.getReferenceById(processForm.getFormId());
			sparrowForm.setOpenType(form.getOpenType());
			sparrowForm.setForm(form.getForm());
			sparrowForm.setName(form.getName());
			sparrowForm.setCode(form.getCode());

			processFormRepository.save(processForm);

			formRepository.save(sparrowForm);

		} else {
			// The form is saved before the link is built because the link's formId is read from
			// form.getId() right after.
			formRepository.save(form);

			ProcessForm processForm = new ProcessForm(processFormId);
			processForm.setFormId(form.getId());
			processFormRepository.save(processForm);

		}
	}

	@Override
	@Transactional
	public void createTaskForm(TaskFormId taskFormId, SparrowForm form) {

		// Same in-place update or create path as createProcessForm; a new task link keeps the PAGE
		// open type.
		if (taskFormRepository.existsById(taskFormId)) {
			TaskForm taskForm = taskFormRepository.getReferenceById(taskFormId);

			SparrowForm sparrowForm = formRepository.getReferenceById(taskForm.getFormId());
			sparrowForm.setOpenType(form.getOpenType());
			sparrowForm.setForm(form.getForm());
			sparrowForm.setName(form.getName());
			sparrowForm.setCode(form.getCode());

			taskFormRepository.save(taskForm);

			formRepository.save(sparrowForm);

		} else {
			formRepository.save(form);

			TaskForm taskForm = new TaskForm(taskFormId);
			taskForm.setFormId(form.getId());
			taskFormRepository.save(taskForm);
		}

	}

	@Override
	public ProcessForm getProcessForm(ProcessFormId id) {
		// findById with orElse turns a missing row into null instead of an exception.
		return processFormRepository.findById(id).orElse(null);
	}

	@Override
	public TaskForm getTaskForm(TaskFormId id) {
		return taskFormRepository.findById(id).orElse(null);
	}

	@Override
	@Transactional
	public void publishProcess(List<PublishedProcess> processes) {
		// saveAll merges entries whose id is already stored, so republishing overwrites the stored
		// fields.
		publishedProcessRepository.saveAll(processes);
	}

	@Override
	@Transactional
	public void unPublishProcess(List<String> processIds) {
		publishedProcessRepository.deleteAllById(processIds);
	}

	@Override
	public Page<PublishedProcess> getProcesses(Pageable pageable) {
		return publishedProcessRepository.findAll(pageable);
	}

	@Override
	@Transactional
	public void assignProcessForm(ProcessFormId processFormId, String formId) {
		// getReferenceById does not check the row up front. If the key is absent, touching the
		// reference fails inside the transaction instead of inserting a row.
		ProcessForm processForm = processFormRepository.getReferenceById(processFormId);
		processForm.setFormId(formId);
		processFormRepository.save(processForm);
	}

	@Override
	public void deleteProcessForm(Set<ProcessFormId> processFormIds) {
		processFormRepository.deleteAllById(processFormIds);
	}

	@Override
	@Transactional
	public void assignTaskForm(TaskFormId taskFormId, String formId) {
		TaskForm taskForm = taskFormRepository.getReferenceById(taskFormId);
		taskForm.setFormId(formId);
		taskFormRepository.save(taskForm);
	}

	@Override
	public void deleteTaskForm(Set<TaskFormId> taskFormIds) {
		taskFormRepository.deleteAllById(taskFormIds);
	}

}
