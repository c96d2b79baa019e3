/*
 * Drives the /flows endpoints end to end through MockMvc against the full application context,
 * checking responses and, in one case, repository counts. Each test builds its data through POST
 * calls, reads generated ids back with JsonPath, then checks later GETs. Only the
 * published-process table is emptied before each test, so page totals start from zero. Forms and
 * form links persist across tests, which is why each test uses its own process ids and task-form
 * names.
 */
package cn.dalsavik.bpm;

import static org.hamcrest.Matchers.hasKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.dalsavik.bpm.repository.PublishedProcessRepository;
import cn.dalsavik.form.repository.FormRepository;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Calls every operation under /flows, and the API description, over the running service. The
 * session is not held open across a request, so each operation stands on its own transaction.
 */
@SpringBootTest(properties = "spring.jpa.open-in-view=false")
@AutoConfigureMockMvc
class FlowFormServiceTest {

  @Autowired
  private MockMvc mvc;

  @Autowired
  private PublishedProcessRepository publishedProcessRepository;

  @Autowired
  private FormRepository formRepository;

  /**
   * Only published processes are cleared, because the paging tests assert exact totals; form rows
   * are left in place and are counted only relative to a before value.
   */
  @BeforeEach
  void clearPublished() {
    publishedProcessRepository.deleteAll();
  }

  /**
   * Sends the body as JSON; callers that ignore the returned actions still have the request fully
   * processed before the next step.
   */
  private ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
    return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
  }

  /**
   * Builds a complete form JSON whose name also prefixes the code, e.g. form("Leave") gives name
   * Leave, code Leave-code, definition {} and openType PAGE. The name is inserted unescaped, so it
   * must contain no quote.
   */
  private static String form(String name) {
    return "{\"name\":\"" + name + "\",\"code\":\"" + name + "-code\",\"form\":\"{}\",\"openType\":\"PAGE\"}";
  }

  /**
   * Fetches the link at url and returns the id of the form it points to.
   */
  private String formIdOf(String url) throws Exception {
    return JsonPath.read(mvc.perform(get(url)).andReturn().getResponse().getContentAsString(), "$.formId");
  }

  @Test
  void createProcessFormOverwritesLinkedForm() throws Exception {
    String url = "/flows/process-forms?deploymentId=d1&processId=create";
    call(post(url), form("Leave")).andExpect(status().isCreated());
    String formId = formIdOf(url);
    // Posting again to the same link keeps the formId but replaces every field, so openType,
    // absent from this body, ends up empty instead of keeping PAGE.
    call(post(url), "{\"name\":\"Trip\",\"code\":\"trip\",\"form\":\"{\\\"f\\\":1}\"}").andExpect(status().isCreated());
    mvc.perform(get(url)).andExpect(jsonPath("$.formId").value(formId))
        .andExpect(jsonPath("$.form.name").value("Trip")).andExpect(jsonPath("$.form.code").value("trip"))
        .andExpect(jsonPath("$.form.form").value("{\"f\":1}")).andExpect(jsonPath("$.form.openType").isEmpty());
    // An unknown link answers 200 with an empty body rather than 404.
    mvc.perform(get("/flows/process-forms?deploymentId=d1&processId=none"))
        .andExpect(status().isOk()).andExpect(content().string(""));
  }

  @Test
  void assignProcessForm() throws Exception {
    call(post("/flows/process-forms?deploymentId=d1&processId=a1"), form("A1"));
    call(post("/flows/process-forms?deploymentId=d1&processId=a2"), form("A2"));
    String formId = formIdOf("/flows/process-forms?deploymentId=d1&processId=a2");
    // The PUT with formId repoints link a1 at a2's form, so a1 now shows form A2.
    mvc.perform(put("/flows/process-forms?deploymentId=d1&processId=a1&formId=" + formId))
        .andExpect(status().isNoContent());
    mvc.perform(get("/flows/process-forms?deploymentId=d1&processId=a1"))
        .andExpect(jsonPath("$.formId").value(formId)).andExpect(jsonPath("$.form.name").value("A2"));
  }

  @Test
  void deleteProcessForms() throws Exception {
    call(post("/flows/process-forms?deploymentId=d1&processId=gone"), form("Gone"));
    // The delete takes a JSON array of key objects, so one call can remove several links.
    call(post("/flows/process-forms/delete"), "[{\"deploymentId\":\"d1\",\"processId\":\"gone\"}]")
        .andExpect(status().isNoContent());
    mvc.perform(get("/flows/process-forms?deploymentId=d1&processId=gone")).andExpect(content().string(""));
  }

  @Test
  void createTaskFormOpensAsPageAndOverwrites() throws Exception {
    String url = "/flows/task-forms?deploymentId=d1&processId=p1&taskFormName=create";
    // A body carrying only a name is enough; the link itself then reports openType PAGE although
    // the body set none.
    call(post(url), "{\"name\":\"Approve\"}").andExpect(status().isCreated());
    String formId = formIdOf(url);
    mvc.perform(get(url)).andExpect(jsonPath("$.openType").value("PAGE"))
        .andExpect(jsonPath("$.id.taskFormName").value("create")).andExpect(jsonPath("$.form.name").value("Approve"));
    // Re-posting replaces the content under the same formId; form.openType is PAGE this time
    // because form() sends it.
    call(post(url), form("Review")).andExpect(status().isCreated());
    mvc.perform(get(url)).andExpect(jsonPath("$.formId").value(formId))
        .andExpect(jsonPath("$.form.name").value("Review")).andExpect(jsonPath("$.form.openType").value("PAGE"));
    // Posting without taskFormName must raise an exception out of perform and leave the form count
    // unchanged, so no form is saved when the key is incomplete.
    long forms = formRepository.count();
    assertThrows(Exception.class, () -> call(post("/flows/task-forms?deploymentId=d1&processId=p1"), form("NoName")));
    assertEquals(forms, formRepository.count());
  }

  @Test
  void assignTaskForm() throws Exception {
    String url = "/flows/task-forms?deploymentId=d1&processId=p1&taskFormName=assign";
    call(post(url), form("Old"));
    // The target form is created through a process-form link, showing that a task form can point
    // at a form created elsewhere.
    call(post("/flows/process-forms?deploymentId=d1&processId=t1"), form("New"));
    String formId = formIdOf("/flows/process-forms?deploymentId=d1&processId=t1");
    mvc.perform(put(url + "&formId=" + formId)).andExpect(status().isNoContent());
    mvc.perform(get(url)).andExpect(jsonPath("$.formId").value(formId)).andExpect(jsonPath("$.form.name").value("New"));
  }

  @Test
  void deleteTwoTaskFormsOfOneProcess() throws Exception {
    call(post("/flows/task-forms?deploymentId=d9&processId=p9&taskFormName=approve"), form("A"));
    call(post("/flows/task-forms?deploymentId=d9&processId=p9&taskFormName=review"), form("R"));
    call(post("/flows/task-forms?deploymentId=d9&processId=other&taskFormName=approve"), form("O"));
    // Deleting both task forms of p9 in one PUT must leave the same task name under another
    // process untouched.
    call(put("/flows/task-forms/delete"), "[{\"deploymentId\":\"d9\",\"processId\":\"p9\",\"taskFormName\":\"approve\"},"
        + "{\"deploymentId\":\"d9\",\"processId\":\"p9\",\"taskFormName\":\"review\"}]").andExpect(status().isNoContent());
    mvc.perform(get("/flows/task-forms?deploymentId=d9&processId=p9&taskFormName=approve")).andExpect(content().string(""));
    mvc.perform(get("/flows/task-forms?deploymentId=d9&processId=p9&taskFormName=review")).andExpect(content().string(""));
    mvc.perform(get("/flows/task-forms?deploymentId=d9&processId=other&taskFormName=approve"))
        .andExpect(jsonPath("$.form.name").value("O"));
  }

  @Test
  void publishUpdatesKnownIdAndListsPages() throws Exception {
    // The three rows are published without an id, so each one gets a generated id.
    call(post("/flows/processes/publish"), "[{\"processId\":\"p1\",\"deploymentId\":\"d1\",\"name\":\"A\"},"
        + "{\"processId\":\"p2\",\"deploymentId\":\"d1\",\"name\":\"B\"},{\"processId\":\"p3\",\"deploymentId\":\"d1\",\"name\":\"C\"}]")
        .andExpect(status().isNoContent());
    // Sorted by name, page 0 of size 2 holds A and B out of 3 rows.
    String page = mvc.perform(get("/flows/processes?page=0&size=2&sort=name")).andExpect(status().isOk())
        .andExpect(jsonPath("$.content.length()").value(2)).andExpect(jsonPath("$.totalElements").value(3))
        .andExpect(jsonPath("$.content[0].name").value("A")).andReturn().getResponse().getContentAsString();
    String id = JsonPath.read(page, "$.content[0].id");
    // Republishing with A's id renames that row to Z rather than adding a row: the total stays 3,
    // and Z sorts last, alone on page 1 with the same id.
    call(post("/flows/processes/publish"), "[{\"id\":\"" + id + "\",\"processId\":\"p1\",\"deploymentId\":\"d1\",\"name\":\"Z\"}]")
        .andExpect(status().isNoContent());
    mvc.perform(get("/flows/processes?page=1&size=2&sort=name")).andExpect(jsonPath("$.totalElements").value(3))
        .andExpect(jsonPath("$.content[0].id").value(id)).andExpect(jsonPath("$.content[0].name").value("Z"));
  }

  @Test
  void unPublishProcesses() throws Exception {
    call(post("/flows/processes/publish"), "[{\"processId\":\"p1\",\"deploymentId\":\"d1\",\"name\":\"A\"}]");
    // Even without page parameters, the response is a page object with content and totalElements.
    String id = JsonPath.read(mvc.perform(get("/flows/processes")).andReturn().getResponse().getContentAsString(),
        "$.content[0].id");
    // Un-publish takes a JSON array of published-process ids.
    call(post("/flows/processes/un-publish"), "[\"" + id + "\"]").andExpect(status().isNoContent());
    mvc.perform(get("/flows/processes")).andExpect(jsonPath("$.totalElements").value(0));
  }

  @Test
  void apiDescriptionListsFlowOperations() throws Exception {
    // The OpenAPI description must list the flow paths and give the list endpoint the operationId
    // processes, and the Swagger UI page must also be served.
    mvc.perform(get("/v3/api-docs")).andExpect(status().isOk())
        .andExpect(jsonPath("$.paths", hasKey("/flows/process-forms")))
        .andExpect(jsonPath("$.paths", hasKey("/flows/task-forms/delete")))
        .andExpect(jsonPath("$.paths['/flows/processes'].get.operationId").value("processes"));
    mvc.perform(get("/swagger-ui/index.html")).andExpect(status().isOk());
  }

}
