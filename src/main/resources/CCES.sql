-- The CCES database: the four tables of the data-entry screen. ID is the identity key; every
-- other column is an int, as the screen's SELECTs read them.
CREATE SCHEMA dbo;

CREATE TABLE dbo.UserList (
  ID int IDENTITY PRIMARY KEY,
  Callan int, Youth int, Midlife int, Adiaphorous int, Agedness int, Male int, Female int,
  MarriedBaby int, MarriedNoBaby int, Nomarry int, OtherMarry int, GraduateS int,
  UnGraduateS int, Junior int, Intermediate int, OtherKnowledge int, Cregistered int,
  Lregistere int, HaveHouse int, LoanBuyHouse int, RentHouse int, OtherHouse int
);

CREATE TABLE dbo.ProfessionThing (
  ID int IDENTITY PRIMARY KEY,
  Gwy int, Jshys int, Jrhls int, Jrhjz int, Qyzhgszy int, Qtzy int, Gz5n int, Gz3_5n int,
  Gz1_3n int, Gzxy1n int, Tjys int, Cj int, Kj int, Ybgjgb int, Qtgjgb int, Zfzjl int,
  Bmjl int, Ybqygb int, Qtqyzy int, Gj int, Zj int, Cjj int, Mei int, Ysr10000 int,
  Ysr8000 int, Ysr5000 int, Ysr4000 int, Ysr3000 int, Ysr2000 int, Ysr1000 int, Ysrxy1000 int
);

CREATE TABLE dbo.FamilyThing (
  ID int IDENTITY PRIMARY KEY,
  Rjsr5q int, Rjsr3_5q int, Rjsr2_3q int, Rjsr1_2q int, Rjsr5b_1q int, Rjsr5b int,
  Rjzc5b int, Rjzc5b_1q int, Rjzc1_3q int, Rjzc3q int
);

CREATE TABLE dbo.UserBank (
  ID int IDENTITY PRIMARY KEY,
  Bhyg int, Fbhyg int, Dqhyhk int, Dq int, Yhk int, Jkhqzh int, Wzh int, Ck3w int, Ck1_3w int,
  Ck1w int, Ywmq int, Ywyb int, Ywjs int, Yjkyh int, Yyqjl int, Cwjk int, Y_ywdqjk int,
  W_ywdqjk int
);
