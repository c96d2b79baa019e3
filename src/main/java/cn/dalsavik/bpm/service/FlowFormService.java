/*
 * Declares the HTTP API under /flows for linking forms to processes and to named tasks, and for
 * publishing processes. The Spring MVC mappings and OpenAPI descriptions sit on the interface, so
 * the implementing bean only supplies the logic. Composite keys arrive as query parameters through
 * @ParameterObject, while forms, id sets and process lists arrive as JSON bodies. Create calls
 * answer 201, and assign, delete and publish calls answer 204.
 */
package cn.dalsavik.bpm.service;

import cn.dalsavik.bpm.model.ProcessForm;
import cn.dalsavik.bpm.model.ProcessFormId;
import cn.dalsavik.bpm.model.PublishedProcess;
import cn.dalsavik.bpm.model.TaskForm;
import cn.dalsavik.bpm.model.TaskFormId;
import cn.dalsavik.form.model.SparrowForm;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Set;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@RequestMapping("/flows")
@Tag(name="flow", description = "流程服务")
public interface FlowFormService {
  
  /**
   * Creates or overwrites the form for a process key, taking the key from the deploymentId and
   * processId query parameters and the form from the body. It answers 201 even when an existing
   * form was updated.
   */
  @PostMapping(value = "/process-forms", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.CREATED)
  @Operation(summary = "创建流程表单", operationId = "createProcessForm")
  void createProcessForm(@ParameterObject ProcessFormId processFormId, @RequestBody SparrowForm form);

  /**
   * Points an existing process link at another form by id, without touching either form.
   */
  @PutMapping(value = "/process-forms", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  @Operation(summary = "分配流程表单", operationId = "assignProcessForm")
  void assignProcessForm(@ParameterObject ProcessFormId processFormId, @RequestParam String formId);

  /**
   * Deletion goes through POST, with the keys sent as a JSON array whose elements each carry a
   * deploymentId and a processId.
   */
  @PostMapping(value = "/process-forms/delete", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  @Operation(summary = "删除流程表单", operationId = "deleteProcessForm")
  void deleteProcessForm(@RequestBody Set<ProcessFormId> processFormIds);
 
  /**
   * The implementation returns null when no link exists for the key.
   */
  @GetMapping(value = "/process-forms", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @Operation(summary = "流程表单详情", operationId = "processForm")
  ProcessForm getProcessForm(@ParameterObject ProcessFormId id);
  
  
  /**
   * Same create-or-overwrite behaviour as for process forms, with taskFormName as an extra query
   * parameter in the key.
   */
  @PostMapping(value = "/task-forms", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.CREATED)
  @Operation(summary = "创建任务表单", operationId = "createTaskForm")
  void createTaskForm(@ParameterObject TaskFormId taskFormId, @RequestBody SparrowForm form);
  
  /**
   * Published in the API docs as updateTaskForm; it relinks an existing task key to another form
   * id.
   */
  @PutMapping(value = "/task-forms", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  @Operation(summary = "更新任务表单", operationId = "updateTaskForm")
  void assignTaskForm(@ParameterObject TaskFormId taskFormId, @RequestParam String formId);

  /**
   * Unlike process-form deletion this uses PUT; the body is a JSON array of full task keys.
   */
  @PutMapping(value = "/task-forms/delete", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  @Operation(summary = "删除任务表单", operationId = "deleteTaskForm")
  void deleteTaskForm(@RequestBody Set<TaskFormId> taskFormIds);
  
  
  @GetMapping(value = "/task-forms", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @Operation(summary = "任务表单详情", operationId = "taskForm")
  TaskForm getTaskForm(@ParameterObject TaskFormId id);
  
  /**
   * Stores each given entry in the published process table.
   */
  @PostMapping(value = "/processes/publish", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  @Operation(summary = "发布流程", operationId = "publishProcess")
  void publishProcess(@RequestBody List<PublishedProcess> processes);
 
  @PostMapping(value = "/processes/un-publish", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @ResponseStatus(code = HttpStatus.NO_CONTENT)
  @Operation(summary = "下架流程", operationId = "unPublishProcess")
  void unPublishProcess(@RequestBody List<String> processIds);
  
  /**
   * Paging and sorting come from the standard page, size and sort query parameters.
   */
  @GetMapping(value = "/processes", produces = MediaType.APPLICATION_JSON_VALUE)
  @ResponseBody
  @Operation(summary = "已发布流程列表", operationId = "processes")
  Page<PublishedProcess> getProcesses(@ParameterObject Pageable pageable);
  
}
